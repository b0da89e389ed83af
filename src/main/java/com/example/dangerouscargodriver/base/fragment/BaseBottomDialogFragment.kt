/*
 * Base bottom sheet that inflates its view with a constructor-supplied binding function, dims the
 * screen behind it, and gets a view model scoped to itself. onViewCreated runs its steps in a
 * fixed order: it creates the view model, observes that model's loading LiveData, and then runs
 * the subclass's initView and createObserver. Because of this order, both subclass methods can use
 * mViewModel and vb.
 */
package com.example.dangerouscargodriver.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.dismissLoadingExt
import com.example.dangerouscargodriver.ext.getVmClazz
import com.example.dangerouscargodriver.ext.showLoadingExt
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialogFragment<VM : BaseViewModel, viewBinding : ViewBinding>(private val inflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> viewBinding
) : BottomSheetDialogFragment() {

    lateinit var mViewModel: VM
    lateinit var vb: viewBinding
        protected set

    /**
     * 触发控制背景灰暗的位置
     */
    override fun onStart() {
        super.onStart()
        // The dialog and its window must both exist when onStart runs, or the !! operators throw.
        val window = dialog!!.window
        window!!.let {
            val lp = it.attributes
            // The value 0.7 sits on the 0-to-1 dim scale, where 0 means no dimming and 1 means
            // fully dark.
            lp.dimAmount = 0.7f
            window.attributes = lp
        }
    }

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = this.inflater(inflater, container, false)
        return vb.root
    }

    private fun showLoading(message: String) {
        showLoadingExt(message)
    }

    private fun dismissLoading() {
        dismissLoadingExt()
    }

    private fun createViewModel(): VM {
        // ViewModelProvider(this) ties the instance to this fragment, so it outlives configuration
        // changes.
        return ViewModelProvider(this).get(getVmClazz(this, 0))
    }

    //创建LiveData数据观察者
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }
    }
}
