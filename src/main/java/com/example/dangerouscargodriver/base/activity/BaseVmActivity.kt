package com.example.dangerouscargodriver.base.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.getVmClazz

/**
 * Base activity with a view model: builds the content (view binding unless [userDataBinding] was
 * set), creates the view model from the class's type arguments, ties its loading events to
 * [showLoading] / [dismissLoading], then calls initView, initListener, createObserver, initData.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), View.OnClickListener {

    lateinit var mViewModel: VM

    private var isUserDb = false

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initListener()

    abstract fun createObserver()

    open fun initData() {}

    /**
     * Sets the content from a view binding.
     */
    open fun initViewBinding() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isUserDb) setContentView(layoutId()) else initViewBinding()
        mViewModel = createViewModel()
        registerUiChange()
        initView(savedInstanceState)
        initListener()
        createObserver()
        initData()
    }

    fun userDataBinding(boolean: Boolean) {
        isUserDb = boolean
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this)[getVmClazz(this, if (isUserDb) 0 else 1)]
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observe(this) {
            dismissLoading()
        }
    }

    /**
     * 为控件设置点击事件监听器
     */
    fun setOnClick(vararg view: View?) {
        view.forEach {
            it?.setOnClickListener(this)
        }
    }
}
