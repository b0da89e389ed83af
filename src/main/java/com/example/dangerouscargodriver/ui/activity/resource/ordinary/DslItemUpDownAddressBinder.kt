/*
 * The binder is a function value, so it can serve as a DslAdapterItem bind callback. addBinder
 * must run before the first bind, because invoke returns early while no fragment is set. The four
 * click callbacks are read when a tap happens, so they may be set before or after binding. Text
 * watchers are tracked per EditText, so a rebind replaces the watcher instead of stacking another
 * one.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.dialog.HistoryAddressDialog
import java.util.WeakHashMap

/**
 * Binds the loading/unloading address card of the publish form: the city rows open the area
 * picker, the address rows the map, the history buttons the address history; typed details go
 * to the view model, and the "update_et_*_address" payloads show a place picked on the map.
 */
internal class DslItemUpDownAddressBinder : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    private var fragment: PublishResourceStepOneNewFragment? = null
    private var startAreaClick: ((DslViewHolder) -> Unit)? = null
    private var endAreaClick: ((DslViewHolder) -> Unit)? = null
    private var startAddressClick: ((DslViewHolder) -> Unit)? = null
    private var endAddressClick: ((DslViewHolder) -> Unit)? = null
    /**
     * Remembers which watcher this binder put on each field. The weak keys let a discarded
     * EditText be collected together with its entry.
     */
    private val addressWatchers = WeakHashMap<EditText, TextWatcher>()

    /**
     * Returns this so the call can be chained where the binder is created.
     */
    fun addBinder(fragment: PublishResourceStepOneNewFragment): DslItemUpDownAddressBinder {
        this.fragment = fragment
        return this
    }

    fun mStartAreaClickListener(listener: (DslViewHolder) -> Unit) {
        startAreaClick = listener
    }

    fun mEndAreaClickListener(listener: (DslViewHolder) -> Unit) {
        endAreaClick = listener
    }

    fun mStartAddressClickListener(listener: (DslViewHolder) -> Unit) {
        startAddressClick = listener
    }

    fun mEndAddressClickListener(listener: (DslViewHolder) -> Unit) {
        endAddressClick = listener
    }

    override fun invoke(itemHolder: DslViewHolder, position: Int, item: DslAdapterItem, payloads: List<Any>) {
        val fragment = fragment ?: return
        // Click listeners are set again on every bind, with or without payloads. Each one captures
        // this holder and calls whichever callback is set at tap time.
        itemHolder.tv(R.id.tv_start_city)?.setOnClickListener { startAreaClick?.invoke(itemHolder) }
        itemHolder.tv(R.id.tv_end_city)?.setOnClickListener { endAreaClick?.invoke(itemHolder) }
        itemHolder.img(R.id.iv_start_address)?.setOnClickListener { startAddressClick?.invoke(itemHolder) }
        itemHolder.img(R.id.iv_end_address)?.setOnClickListener { endAddressClick?.invoke(itemHolder) }
        itemHolder.tv(R.id.tv_start_city_history)?.setOnClickListener {
            // The start-side history button passes 1 and the end-side button passes 2. Both
            // dialogs use the same tag.
            HistoryAddressDialog().newInstance(1).show(fragment.childFragmentManager, "HistoryAddressDialog")
        }
        itemHolder.tv(R.id.tv_end_city_history)?.setOnClickListener {
            HistoryAddressDialog().newInstance(2).show(fragment.childFragmentManager, "HistoryAddressDialog")
        }
        // Watchers are swapped only on a full bind; a payload bind keeps the watcher already on
        // the field.
        if (payloads.isEmpty()) {
            replaceWatcher(itemHolder.et(R.id.et_start_address), AddressWatcher { fragment.mViewModel.et_start_address_text = it })
            replaceWatcher(itemHolder.et(R.id.et_end_address), AddressWatcher { fragment.mViewModel.et_end_address_text = it })
        }
        // setText fires the installed watcher, so text picked on the map also reaches the view
        // model field.
        if (payloads.containsPayload("update_et_start_address")) {
            itemHolder.et(R.id.et_start_address)?.setText(fragment.etStartAddress)
        }
        if (payloads.containsPayload("update_et_end_address")) {
            itemHolder.et(R.id.et_end_address)?.setText(fragment.etEndAddress)
        }
    }

    private fun replaceWatcher(editText: EditText?, watcher: TextWatcher) {
        if (editText == null) return
        // put returns the watcher this field had before. That watcher is removed first, so one
        // edit does not write to the view model twice or through a stale lambda.
        addressWatchers.put(editText, watcher)?.let { editText.removeTextChangedListener(it) }
        editText.addTextChangedListener(watcher)
    }

    /**
     * Only afterTextChanged forwards anything. It passes the whole current text, or null when the
     * Editable is null.
     */
    private class AddressWatcher(private val changed: (String?) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            changed(s?.toString())
        }
    }
}
