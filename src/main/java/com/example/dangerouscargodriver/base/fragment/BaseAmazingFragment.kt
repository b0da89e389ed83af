/*
 * Base fragment that builds its view through a view-binding inflate function passed to the
 * constructor, and routes loading requests to the shared show and dismiss helpers. createObserver
 * is left empty, so subclasses need not override it.
 */
package com.example.dangerouscargodriver.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.dismissLoadingExt
import com.example.dangerouscargodriver.ext.showLoadingExt
import com.therouter.TheRouter

abstract class BaseAmazingFragment<viewBinding : ViewBinding, viewModel : BaseViewModel>(private val inflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> viewBinding
) :BaseVmFragment<viewModel>(), View.OnClickListener {

    private  var currentFragment: Fragment? = null
    lateinit var vb: viewBinding
        protected set

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TheRouter fills this fragment's injected fields here, before onCreateView runs.
        TheRouter.inject(this)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        userDataBinding(false)
        // attachToParent is false because the fragment manager adds the returned root itself.
        vb = this.inflater(inflater, container, false)
        return vb.root
    }
    /**
     * This reads vb, so calling it before onCreateView throws on the uninitialised lateinit.
     */
    override fun layoutId(): Int = vb.root.id
    override fun createObserver() {

    }
}
