/*
 * Shows a bottom sheet that lists the route strings passed in its arguments, with their count in
 * the title. newInstance puts the route list, tid and toCity into the fragment arguments.
 * onCreateView reads them back to fill a DslAdapter list and starts a three-second countdown. When
 * the countdown finishes, the sheet opens ReleaseSuccessActivity with tid and toCity, posts
 * "AddOptionsActivity" to the shared namedCloseActivity event and dismisses itself. Tapping the OK
 * button cancels the countdown job.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogRouteBottomBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.activity.successful.ReleaseSuccessActivity
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job

class RouteBottomDialog : BottomSheetDialogFragment() {
    var vb: DialogRouteBottomBinding? = null
    /**
     * Holds the countdown started in onCreateView so the OK button's listener can cancel it.
     */
    var job: Job? = null
    val dslAdapter: DslAdapter by lazy { DslAdapter() }
    /**
     * Builds and returns a separate fragment, not this instance. The arguments are the only state
     * it carries, under the keys onCreateView reads back, so the dialog should be created through
     * here.
     */
    fun newInstance(
        toCityName: String,
        arriveArray: ArrayList<String>,
        tid: String?,
        toCity: String?
    ): RouteBottomDialog {
        val args = Bundle()
        args.putString("toCityName", toCityName)
        args.putStringArrayList("arriveArray", arriveArray)
        args.putString("tid", tid)
        args.putString("toCity", toCity)
        val fragment = RouteBottomDialog()
        fragment.arguments = args
        return fragment
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogRouteBottomBinding.inflate(inflater, container, false)
        // Null when no arguments were set; with three routes in arriveArray, the title shows the
        // count 3.
        var size = arguments?.getStringArrayList("arriveArray")?.size
        vb?.tvTitle?.text = "已为您发布以下${size}条车源"
        vb?.rvDsl?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb?.rvDsl?.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb?.rvDsl)
        dslAdapter?.render {
            // The non-null assertion throws if the arguments or the arriveArray list are missing.
            // Each string becomes one item_route row, with the string bound to tv_route.
            arguments?.getStringArrayList("arriveArray")!!.forEach {
                dslItem(R.layout.item_route) {
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.tv(R.id.tv_route)?.text = it
                    }
                }
            }
        }
        // Count down, then open the success page and close the add-options screen
        job = KtxFlowUtils.countDownCoroutines(3, onTick = {
            vb?.tvOk?.text = "我知道了（$it）"
        }, onFinish = {
            val intent = Intent(requireContext(), ReleaseSuccessActivity::class.java)
            intent.putExtra("tid", arguments?.getString("tid"))
            intent.putExtra("from_id", arguments?.getString("toCity"))
            intent.putExtra("type", ReleaseSuccessActivity.CARSOURCE)
            startActivity(intent)
            eventViewModel.namedCloseActivity.value = "AddOptionsActivity"
            dialog?.dismiss()
        }, lifecycleScope = lifecycleScope)
        // Cancelling the job stops the countdown that updates this button's label each tick.
        vb?.tvOk?.setOnClickListener {
            job?.cancel()
        }
        return vb?.root
    }


}
