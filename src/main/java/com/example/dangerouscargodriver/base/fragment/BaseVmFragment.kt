/*
 * Provides the base for fragments that own a BaseViewModel, show a loading dialog and load their
 * data lazily. In onViewCreated the view model is created first, then its loading events are wired
 * to showLoading and dismissLoading, and then the subclass hooks run in a fixed order: initView,
 * initListener, createObserver, initData. On the first onResume after each view creation,
 * lazyLoadData runs after a delay of lazyLoadTime() milliseconds, and network-state observation
 * starts at the same time. The shared isFirst flag makes both happen once per view, and the
 * main-thread handler is cleared when the view or the fragment is destroyed.
 */
package com.example.dangerouscargodriver.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.example.dangerouscargodriver.base.manager.NetState
import com.example.dangerouscargodriver.base.manager.NetworkStateManager
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.getVmClazz

abstract class BaseVmFragment<VM : BaseViewModel> : LazyLoad2Fragment(), View.OnClickListener {

    lateinit var mViewModel: VM

    /**
     * Chooses the index passed to getVmClazz. It only has an effect if userDataBinding is called
     * before onViewCreated.
     */
    private var isUserDb = false
    lateinit var mActivity: AppCompatActivity
    /**
     * Runs the delayed lazy load on the main thread, and its pending messages are removed in
     * onDestroyView and onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 子类实现
     * layoutId() Fragment的layout布局id
     */
    abstract fun layoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 懒加载，仅当fragment第一次显示到界面上时初始化
     */
    abstract fun lazyLoadData()

    /**
     * 懒加载延时加载的时间（单位毫秒，默认300毫秒）
     * @return Long
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * 创建观察者
     */
    abstract fun createObserver()
    open fun initData() {}
    /**
     * 初始化 listener
     */
    abstract fun initListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an AppCompatActivity, because any other host makes this cast
        // throw.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting the flag here means that every recreated view gets its own lazy load on its
        // next resume.
        isFirst = true
        // The view model must exist before registerUiChange and the subclass hooks, which all read
        // mViewModel.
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
        return if (!isUserDb) {
            // Index 1 is passed when data binding is off, and index 0 when userDataBinding(true)
            // was called.
            ViewModelProvider(this)[getVmClazz(this,1)]
        } else {
            ViewModelProvider(this)[getVmClazz(this,0)]
        }

    }

    /**
     * 关闭加载框
     */
    abstract fun dismissLoading()
    abstract fun showLoading(message: String = "请求网络中...")

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        //第一次才会用到
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            // This only runs when the lifecycle state is STARTED and isFirst is still set, so it
            // happens once per view.
            handler.postDelayed({
                lazyLoadData()
                //                设置网络监听
                NetworkStateManager.instance.mNetworkStateCallback.observe(viewLifecycleOwner) {
                    // isFirst is cleared only after observe() returns, so a value delivered during
                    // registration is skipped and only later changes reach onNetworkStateChanged.
                    if (!isFirst) {
                        onNetworkStateChanged(it)
                    }
                }
                isFirst = false
            }, lazyLoadTime())
        }
    }

    /**
     * 注册 UI 事件
     */
    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }
    }


    /**
     * 网络连接状态变化回调
     */
    open fun onNetworkStateChanged(netState: NetState) {

    }

    /**
     * Routes loading events from further view models to the same dialog hooks. It must be called
     * after the view exists, because it observes with viewLifecycleOwner.
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) {
                showLoading(it)
            }
            viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
                dismissLoading()
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the pending lazy load here keeps it from touching viewLifecycleOwner after the
        // view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private var isFirst = true

    /**
     * 为控件设置点击事件监听器
     */
    fun setOnClick(vararg view: View?) {
        // Null views are skipped, and every non-null view reports its clicks to this fragment's
        // onClick.
        view.forEach {
            it?.setOnClickListener(this@BaseVmFragment)
        }
    }

}
