/*
 * Base centred dialog fragment with the same set-up as the bottom-sheet base. A binding function
 * passed to the constructor builds the view, and onStart dims the background. onViewCreated
 * creates the view model, hooks its loading LiveData to the loading helpers, and then calls
 * initView and createObserver in that order. vb is set in onCreateView and mViewModel in
 * onViewCreated, and both are lateinit, so reading either before its setter runs throws.
 */
package com.example.dangerouscargodriver.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.dismissLoadingExt
import com.example.dangerouscargodriver.ext.getVmClazz
import com.example.dangerouscargodriver.ext.showLoadingExt

abstract class BaseDialogFragment<VM : BaseViewModel, viewBinding : ViewBinding> (private val inflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> viewBinding
) : DialogFragment()  {

    lateinit var mViewModel: VM
    lateinit var vb: viewBinding
        protected set


    /**
     * 触发控制背景灰暗的位置
     */
    override fun onStart() {
        super.onStart()
        // The !! operators require a shown dialog that has a window by the time onStart runs.
        val window = dialog!!.window
        window!!.let {
            val lp = it.attributes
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
        // This call must come before registerUiChange, which reads the lateinit mViewModel.
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is inflated without being attached, because DialogFragment places it in its
        // dialog.
        vb = this.inflater(inflater, container, false)
        return vb.root
    }

    private fun showLoading(message: String) {
        showLoadingExt(message)
    }

    private fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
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
            // Every dismissDialog emission closes the loading dialog, whatever value it carries.
            dismissLoading()
        }
    }
}
