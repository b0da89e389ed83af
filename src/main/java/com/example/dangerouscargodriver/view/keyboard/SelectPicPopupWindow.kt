/*
 * Builds a licence plate in a StringBuilder from tapped keys. After each change, show() redraws
 * the plate and swaps the key set. While the plate is empty the grid offers provinces; after the
 * first character it offers digits and letters, and deleting back to empty brings the provinces
 * back. Confirm returns whatever has been typed, even if it is shorter than MAX_LENGTH or empty.
 */
package com.example.dangerouscargodriver.view.keyboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.ActivitySelectPicPopupWindowBinding

/**
 * Keyboard for a licence plate: the first key is a province abbreviation, the rest letters and
 * digits (at most 8 characters). Confirm returns the plate as the "str" extra.
 */
class SelectPicPopupWindow : AppCompatActivity() {

    private lateinit var vb: ActivitySelectPicPopupWindowBinding

    private val plate = StringBuilder()

    private val keyAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_multi) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.default_multi_item_name_tv, item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivitySelectPicPopupWindowBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.rvKeys.layoutManager = GridLayoutManager(this, 8)
        vb.rvKeys.adapter = keyAdapter
        keyAdapter.setOnItemClickListener { _, _, position ->
            if (plate.length < MAX_LENGTH) plate.append(keyAdapter.data[position])
            show()
        }
        vb.tvDelete.setOnClickListener {
            // Delete on an empty plate does nothing.
            if (plate.isNotEmpty()) plate.deleteCharAt(plate.lastIndex)
            show()
        }
        vb.tvCancel.setOnClickListener { finish() }
        vb.tvConfirm.setOnClickListener {
            // Cancel finishes without setResult, so the caller gets the default RESULT_CANCELED
            // and no extra.
            setResult(Activity.RESULT_OK, Intent().putExtra("str", plate.toString()))
            finish()
        }
        show()
    }

    /** Shows the plate so far and the keys for its next character. */
    private fun show() {
        vb.tvPlate.text = plate
        keyAdapter.setList(if (plate.isEmpty()) PROVINCES else LETTERS_AND_DIGITS)
    }

    companion object {
        const val MAX_LENGTH = 8
        /**
         * Each character becomes its own key string, in this order, for the first position only.
         */
        val PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼".map { it.toString() }
        val LETTERS_AND_DIGITS = "1234567890ABCDEFGHJKLMNPQRSTUVWXYZ".map { it.toString() }
    }
}
