package com.example.dangerouscargodriver.view.addressselector

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.databinding.DialogAddressSelectorBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.view.addressselector.adapter.DataAdapter
import com.example.dangerouscargodriver.viewmodel.AddressSelectorViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for picking an area from the backend's area tree, one page per level: province,
 * city, town (type 1 stops at the city). Picking the last level, an area without children or an
 * "all" entry ends the pick; confirm ends it at any level. The listener gets (province, city,
 * town) with the levels not reached null; the "all" entry of a level has id "0", and the country's
 * "all" entry gives three nulls. cities[level] adds the "all" entry to that level; isFilter shows
 * the keyword search. addressFilter hears the names picked so far.
 */
class AddressSelectorDialog(
    private val addressFilter: (String) -> Unit = {},
    private val listener: ((ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit)? = null,
    private val cities: ArrayList<Boolean>? = null,
    private val isFilter: Boolean = false,
    private val type: Int = 0
) : BottomSheetDialogFragment() {

    private var vb: DialogAddressSelectorBinding? = null

    private val mViewModel: AddressSelectorViewModel by viewModels()

    /** One list per level shown, province first. */
    private val pages = arrayListOf<RecyclerView>()

    /** The area picked on each level; the levels below the last pick are null. */
    private val picked = arrayOfNulls<ProvinceModel>(3)

    private val searchAdapter = DataAdapter<ProvinceModel> { model ->
        val extra = model.extra
        picked[0] = extra?.province
        picked[1] = extra?.city
        picked[2] = extra?.town
        done()
    }

    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount() = pages.size
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun getItemPosition(obj: Any) = pages.indexOf(obj).takeIf { it >= 0 } ?: POSITION_NONE
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            pages[position].also { container.addView(it) }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A copy the system recreates has lost addressFilter and listener, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vb = DialogAddressSelectorBinding.inflate(inflater, container, false)
        this.vb = vb
        mViewModel.maxLevel = if (type != 0) 1 else 2
        vb.ivCancel.setOnClickListener { dismiss() }
        vb.tvConfirm.setOnClickListener { done() }
        vb.vpContainer.adapter = pagerAdapter
        vb.vpContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = vb.asIndicators.setCurrent(position)
        })
        vb.asIndicators.onTabClick = { vb.vpContainer.currentItem = it }
        vb.rvSearch.layoutManager = LinearLayoutManager(context)
        vb.rvSearch.adapter = searchAdapter
        vb.rvSearch.gone()
        if (isFilter) {
            vb.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrBlank()) {
                        vb.rvSearch.gone()
                        vb.vpContainer.visible()
                    } else {
                        mViewModel.getAreaData(keyword = s.toString().trim())
                    }
                }
            })
        } else {
            vb.etSearch.gone()
        }
        mViewModel.areaData.observe(viewLifecycleOwner) { showLevel(it.level, it.areaData) }
        mViewModel.keywordAreaData.observe(viewLifecycleOwner) {
            searchAdapter.setData(it.areaData)
            vb.vpContainer.gone()
            vb.rvSearch.visible()
        }
        mViewModel.getAreaData(pid = 1, level = 0, region = type)
        return vb.root
    }

    /** Shows [areas] as the page of [level], dropping the pages below it. */
    private fun showLevel(level: Int, areas: List<ProvinceModel>) {
        while (pages.size > level) pages.removeAt(pages.lastIndex)
        val data = areas.toMutableList()
        if (cities?.getOrNull(level) == true) {
            data.add(0, ProvinceModel(mHasChild = false).apply {
                id = "0"
                name = arrayOf("全国", "全省", "全市")[level]
            })
        }
        pages.add(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DataAdapter(data) { onPicked(level, it) }
        })
        pagerAdapter.notifyDataSetChanged()
        showTitles()
        vb?.vpContainer?.currentItem = level
    }

    private fun onPicked(level: Int, model: ProvinceModel) {
        picked[level] = model
        for (i in level + 1 until picked.size) picked[i] = null
        addressFilter(picked.filterNotNull().joinToString(" ") { it.name ?: "" })
        if (model.id == "0" || level >= mViewModel.maxLevel || !model.hasChild()) {
            done()
            return
        }
        showTitles()
        mViewModel.getAreaData(pid = model.id!!.toInt(), level = level + 1, region = type)
    }

    private fun showTitles() {
        vb?.asIndicators?.setTitles(pages.indices.map { picked[it]?.name ?: "请选择" })
    }

    /** Hands the pick to the listener and closes; a province "all" entry means the whole country. */
    private fun done() {
        if (picked[0]?.id == "0") listener?.invoke(null, null, null)
        else listener?.invoke(picked[0], picked[1], picked[2])
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pages.clear()
        vb = null
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            addressFilter: (String) -> Unit,
            listener: ((ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit)? = null
        ) = show(activity.supportFragmentManager, addressFilter, listener, null)

        fun show(
            activity: FragmentActivity,
            addressFilter: (String) -> Unit,
            listener: ((ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit)?,
            cities: ArrayList<Boolean>? = null,
            isFilter: Boolean = false,
            type: Int = 0
        ) = show(activity.supportFragmentManager, addressFilter, listener, cities, isFilter, type)

        fun show(
            fragment: Fragment,
            addressFilter: (String) -> Unit,
            listener: ((ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit)? = null
        ) = show(fragment.childFragmentManager, addressFilter, listener, null)

        fun show(
            fragment: Fragment,
            addressFilter: (String) -> Unit,
            listener: ((ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit)?,
            cities: ArrayList<Boolean>? = null,
            isFilter: Boolean = false,
            type: Int = 0
        ) = show(fragment.childFragmentManager, addressFilter, listener, cities, isFilter, type)

        /** The short form, so the listener may follow the call as a trailing lambda. */
        fun show(
            fragmentManager: FragmentManager,
            addressFilter: (String) -> Unit,
            listener: ((ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit)? = null
        ) = show(fragmentManager, addressFilter, listener, null)

        fun show(
            fragmentManager: FragmentManager,
            addressFilter: (String) -> Unit,
            listener: ((ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit)?,
            cities: ArrayList<Boolean>? = null,
            isFilter: Boolean = false,
            type: Int = 0
        ): AddressSelectorDialog = AddressSelectorDialog(addressFilter, listener, cities, isFilter, type)
            .apply { show(fragmentManager, "AddressSelectorDialog") }
    }
}
