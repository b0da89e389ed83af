/*
 * Base fragment for data binding: it inflates the layout named by the subclass's layoutId with
 * DataBindingUtil and ties the binding to the view lifecycle.
 */
package com.example.dangerouscargodriver.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.dismissLoadingExt
import com.example.dangerouscargodriver.ext.showLoadingExt

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {
    lateinit var vb: DB
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }
    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        userDataBinding(true)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // layoutId must match DB's layout. The cast is unchecked at runtime, so a mismatch shows
        // up only where vb is used as DB.
        vb = binding as DB
        // With the view lifecycle owner set, LiveData in binding expressions updates the views and
        // stops when those views are destroyed.
        vb.lifecycleOwner = viewLifecycleOwner
        return vb.root
    }
}
