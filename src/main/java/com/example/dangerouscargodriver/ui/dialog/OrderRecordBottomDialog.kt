/*
 * Bottom sheet listing an order's handling records in a vertical RecyclerView; tapping a record's
 * receipt view opens the photo viewer on that receipt. newInstance packs the records as a
 * parcelable list under the "list" key in a new dialog's arguments. onCreateView reads that list
 * back into OrderNewRecordAdapter. Because newInstance is a member function, a caller needs some
 * instance to build the one that carries the data.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.OrderNewRecordAdapter
import com.example.dangerouscargodriver.bean.HandleRecord
import com.example.dangerouscargodriver.databinding.DialogOrderRecordBottomBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList

class OrderRecordBottomDialog : BottomSheetDialogFragment() {
    var vb : DialogOrderRecordBottomBinding? = null

    /**
     * Logs the records as JSON first; the returned fragment, not the receiver, carries them.
     */
    fun newInstance(data : ArrayList<HandleRecord>):OrderRecordBottomDialog{
        val args = Bundle()
        args.putParcelableArrayList("list",data)
        logd("data ${GsonUtils.toJson(data)}+++++++++++++++")

        val fragment = OrderRecordBottomDialog()
        fragment.arguments = args

        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        this.vb = DialogOrderRecordBottomBinding.inflate(inflater,container,false)

        vb?.rvMain?.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        val adapter = OrderNewRecordAdapter()
        vb?.rvMain?.adapter = adapter

        // Reading from arguments lets the list survive when the system recreates the fragment.
        adapter.setList(arguments?.getParcelableArrayList<HandleRecord>("list"))
        adapter.addChildClickViewIds(R.id.tv_receipt)
        // i indexes adapter.data, so the viewer opens with a single image, that record's receipt,
        // at position 0.
        adapter.setOnItemChildClickListener { _, view, i ->
            when(view.id){
                R.id.tv_receipt->{
                    PhotoViewerActivity.startPhotoViewerActivity(
                        requireContext(),
                        arrayListOf(adapter.data[i].receipt),
                        0)
                }
            }
        }

        return vb?.root
    }
}
