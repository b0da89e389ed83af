/*
 * Base activity for ViewBinding screens. initViewBinding inflates the binding through the
 * constructor's lambda and sets it as the content view, so vb and layoutId only work after it
 * runs. onCreate injects routed fields and sets the binding flag before the base setup, then keeps
 * the saved state and sets keyboard panning and a dark status bar. Back press falls back to
 * opening MainActivity when no running task is rooted at it.
 */
package com.example.dangerouscargodriver.base.activity

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.drake.statusbar.darkMode
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.dismissLoadingExt
import com.example.dangerouscargodriver.ext.showLoadingExt
import com.example.dangerouscargodriver.ui.MainActivity
import com.therouter.TheRouter

/**
 *
 *    desc   : 需要使用 ViewBinding 的基类 Activity
 */
abstract class BaseAmazingActivity<viewBinding:ViewBinding,viewModel : BaseViewModel>(
    val inflater: (LayoutInflater) -> viewBinding
) : BaseVmActivity<viewModel>() {
    /**
     * Assigned only in initViewBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb:viewBinding
        protected set
    var baseSavedInstanceState: Bundle? = null
        protected set


    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Empty by default; subclasses override it when they observe data.
     */
    override fun createObserver() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls come before super.onCreate, so their effects are in place when the base setup
        // runs.
        TheRouter.inject(this)
        userDataBinding(false)
        super.onCreate(savedInstanceState)
        baseSavedInstanceState = savedInstanceState
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        darkMode(true)
    }

    override fun initViewBinding() {
        vb = inflater.invoke(layoutInflater)
        setContentView(vb.root)
    }

    override fun layoutId(): Int {
        // This is the root view's id, not a layout resource id.
        return vb.root.id
    }

    open fun activityInTask(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns true as soon as any listed task has MainActivity as its root activity.
        val appTasks = manager.getRunningTasks(Int.MAX_VALUE)
        for (task in appTasks) {
            val baseActivity: ComponentName? = task.baseActivity
            if (baseActivity?.className == MainActivity::class.java.name) {
                return true
            }
        }
        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent makes the injection below read its extras instead of the
        // launching ones.
        setIntent(intent)
        TheRouter.inject(this@BaseAmazingActivity)
    }


    override fun onBackPressed() {
        if (activityInTask()) {
            super.onBackPressed()
        } else {
            // With no task rooted at MainActivity, back opens MainActivity and closes this screen.
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

}
