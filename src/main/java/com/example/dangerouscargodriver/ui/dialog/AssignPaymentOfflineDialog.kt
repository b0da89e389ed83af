/*
 * Shows the offline payment details of the pending appointment held in
 * appViewModel.mAddAppointSgBean and collects a payment proof before submitting it. A picked or
 * captured image arrives in onActivityResult and goes to uploadImage. The uploadFileInfo observer
 * then stores the uploaded path in the shared bean and arms the confirm button, which calls
 * addAppointSg. The addAppointSg observer opens a success screen, choosing it by the "type"
 * argument. Back presses and outside taps cannot close the dialog, so only tvRejected or a
 * successful submit closes it.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.databinding.DialogPaymentOfflineBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.loge
import com.example.dangerouscargodriver.ext.saveToAlbum
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.CarrierSuccessActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.DispatchSuccessActivity
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.cardcamera.utils.PermissionUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.PaymentOnlineViewModel
import com.luck.picture.lib.PictureSelector

class AssignPaymentOfflineDialog : BaseDialogFragment<PaymentOnlineViewModel, DialogPaymentOfflineBinding>(
    DialogPaymentOfflineBinding::inflate) {

    /**
     * 创建一个实例
     * @param type 传递给实例的类型
     * @return 返回一个AssignPaymentOfflineDialog实例
     */
    fun newInstance(type: String): AssignPaymentOfflineDialog {
        val args = Bundle()
        args.putString("type", type)
        val fragment = AssignPaymentOfflineDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The width is forced to the full screen width, and the height from the window attributes
        // is kept.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun initView(savedInstanceState: Bundle?) {
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Only KEYCODE_BACK is consumed by returning true. All other keys return false and get
        // normal handling.
        dialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, i, keyEvent -> //监听返回键监听
            if (i == KeyEvent.KEYCODE_BACK) {
                //拦截返回键
                return@OnKeyListener true
            }
            false
        })

        val addAppointSgBean = appViewModel.mAddAppointSgBean
        // Any channel other than "2" or "3" leaves the pay type text empty.
        vb.tvPayType.text = when(addAppointSgBean.payment_channel){
            //2支付宝 3微信
            "2"->{
                //线下支付
                "线下(支付宝)"
            }
            "3"->{
                //线下支付
                "线下(微信)"
            }else->{
                ""
            }
        }

        // Order type "3" shows the dedicated line carrier's name and phone. Every other type shows
        // the driver's name and phone.
        if(addAppointSgBean.order_type=="3"){
            vb.tvName.text = "${addAppointSgBean.dedicated_line_carrier_name}  ${addAppointSgBean.dedicated_line_carrier_phone}"
        }else{
            vb.tvName.text = "${addAppointSgBean.driverName}  ${addAppointSgBean.driverPhone}"
        }

        vb.tvCollectionAccount?.text = addAppointSgBean.payment_account
        vb.tvCollectionCopy.setOnClickListener {
            val clipboard =context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboard!=null) {
                val clip: ClipData = ClipData.newPlainText("Label", addAppointSgBean.payment_account)
                clipboard.setPrimaryClip(clip)
            }
            "已复制到剪切板".toast()
        }
        vb.tvMoney.text = "¥${addAppointSgBean.freight}"

        "HIT  ${appViewModel.mAddAppointSgBean.payment_qrCode}".loge()
        Glide.with(requireActivity())
            .load(appViewModel.mAddAppointSgBean.payment_qrCode)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(vb.ivPaymentCode)


        vb.ivPaymentCode.setOnLongClickListener {
            // The QR image is saved only when checkPermissionFirst returns true for request code
            // 18. The file is named with the current milliseconds.
            if(PermissionUtils.checkPermissionFirst(requireContext(), 18, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))){
                vb.ivPaymentCode.drawToBitmap().saveToAlbum(requireContext(),"${System.currentTimeMillis()}.jpg")
                "已保存到相册".toast()
            }
            // Returning false leaves the long click unconsumed.
            false
        }

        vb.tvRejected.setOnClickListener {
            dialog?.dismiss()
        }

        vb.ivPaymentCredentials.setOnClickListener {
            //相册or摄像头
            ActionSheet.showSheet(requireActivity(),{
                when (it) {
                    // 相册
                    ActionSheet.ALBUM -> {
                        // Request codes 10000 (album) and 10001 (camera) are the ones that
                        // onActivityResult accepts.
                        ImgVideoPickerUtils.openSinglePhotoListFragment(this, 1, 10000)
                    }

                    // 摄像头
                    ActionSheet.CAMERA -> {
                        ImgVideoPickerUtils.openBaseCamera(this, 10001)
                    }
                }
            } ,null)


        }
    }

    override fun createObserver() {
        // Each upload result shows the image, writes its path into payment_proof and only then
        // attaches the tvAgree listener. Before the first upload, this code sets no click handler
        // on tvAgree, and every later upload replaces the listener.
        mViewModel.uploadFileInfo.observe(viewLifecycleOwner) {
            Glide.with(this)
                .load(it.path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(vb.ivPaymentCredentials)
            vb.ivCamera?.gone()

            appViewModel.mAddAppointSgBean.payment_proof = it.path

            vb.tvAgree.setBackgroundResource(R.drawable.bg_log_rounded_yellow_18)

            vb.tvAgree.setOnClickListener {
                if(!appViewModel.mAddAppointSgBean.payment_proof.isNullOrEmpty()){
                    //直接派单
                    mViewModel.addAppointSg()
                }else{
                    "请上传支付凭证".toast()
                }
            }


        }
        // A non-empty type opens CarrierSuccessActivity with "orderId" even when the result is
        // null, and leaves the dialog open. Otherwise a non-null result closes the dialog,
        // finishes the host and opens DispatchSuccessActivity with "order_id". The two screens use
        // different extra keys.
        mViewModel.addAppointSg.observe(viewLifecycleOwner) {
            when{
                !arguments?.getString("type").isNullOrEmpty()->{
                    var intent = Intent(requireActivity(), CarrierSuccessActivity::class.java)
                    intent.putExtra("orderId", it?.order_id)
                    startActivity(intent)
                }
                else ->{
                    if (it != null) {
                        dialog?.dismiss()
                        requireActivity().finish()
                        // finish() only schedules the activity's end, so requireActivity() is
                        // still usable to start the next screen.
                        val intent = Intent(requireActivity(), DispatchSuccessActivity::class.java)
                        intent.putExtra("order_id", it.order_id)
                        requireActivity().startActivity(intent)

                    }
                }
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 10000 || requestCode == 10001){
            // Each selected item's compressPath is uploaded separately. Every success runs the
            // uploadFileInfo observer again, so payment_proof ends up holding the path of
            // whichever upload finishes last.
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (item in selectList) {
                mViewModel.uploadImage(item.compressPath)
            }
        }
    }






}
