/*
 * Shows an app update prompt from an AppInitModel stored in the arguments under "data": the latest
 * version label, plus a vertical list with one rendered item for each upgrade_content entry. The
 * dialog cannot be cancelled by the back key or by touching outside it, so its two buttons are the
 * only way to leave. "Later" either closes the dialog or finishes the host activity, depending on
 * the model's update flag. "Update" requests MANAGE_EXTERNAL_STORAGE and passes the model and this
 * dialog to UpdateDialogPermissionCallback.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.bean.AppInitModel
import com.example.dangerouscargodriver.databinding.DialogUpdateBinding
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.util.Objects

class UpdateDialog : DialogFragment() {

    /**
     * The binding is set in onCreateView, and each access uses a safe call.
     */
    var vb: DialogUpdateBinding? = null

    /**
     * Because this is a member function, it has to be called on an existing instance. It returns a
     * separate, fresh dialog whose arguments carry the model that onCreateView and both click
     * handlers read back.
     */
    fun newInstance(mAppInitModel: AppInitModel): UpdateDialog {
        val args = Bundle()
        args.putSerializable("data", mAppInitModel)
        val fragment = UpdateDialog()
        fragment.arguments = args
        return fragment
    }
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(dm)
        dialog!!.window!!
            .setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireNonNull throws if no dialog exists, so this fragment only works when it is shown
        // as a dialog.
        Objects.requireNonNull(dialog)?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // The listener returns true for every BACK event, both down and up, so BACK is consumed.
        // Other keys return false and pass through.
        dialog!!.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        vb = DialogUpdateBinding.inflate(inflater, container, false)
        // Casting a missing argument to the non-null AppInitModel throws, so the dialog must be
        // built through newInstance.
        val data = arguments?.getSerializable("data") as AppInitModel

        vb?.tvVersion?.text = data.latest_version
        val adapter = DslAdapter()
        vb?.hsv?.adapter = adapter
        vb?.hsv?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        DslItemDecoration().attachToRecyclerView(vb?.hsv)
        // A null upgrade_content leaves the list empty. Otherwise each string becomes its own
        // item, so three entries give three rows.
        data.upgrade_content?.forEach { content ->
            adapter.render {
                dslItem(UpdateDialogRenderItem(content))
            }
        }

        vb?.tvLater?.setOnClickListener {
            val data = arguments?.getSerializable("data") as AppInitModel
            // Only update == 1 lets the user simply close the prompt. Any other value, such as 0
            // or 2, finishes the host activity instead.
            if (data.update == 1) {
                dialog?.dismiss()

            } else {
                requireActivity().finish()
            }
        }
        vb?.tvUpdate?.setOnClickListener {
            // Taps only go through while the bar reads 0 or 100. At a value such as 40, the tap is
            // ignored, so no second request starts during that state.
            if (vb?.pbBar?.progress == 0 || vb?.pbBar?.progress == 100) {
                val appInitModel = arguments?.getSerializable("data") as AppInitModel

                XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(UpdateDialogPermissionCallback(appInitModel, this))
            }

        }
        return vb?.root
    }
    var isDownload: Int = -1
}
