package com.example.dangerouscargodriver.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.eventViewModel

/**
 * A page inside a second-level tab of the home screen. Each page reloads itself through
 * [refreshData] when the refreshSecondLevelFragment event is posted.
 */
abstract class BaseChildSecondLevelFragment<viewBinding : ViewBinding, viewModel : BaseViewModel>(
    inflater: (LayoutInflater, ViewGroup?, Boolean) -> viewBinding
) : BaseAmazingFragment<viewBinding, viewModel>(inflater) {

    /**
     * Loads the page again from its first page.
     */
    abstract fun refreshData()

    override fun createObserver() {
        eventViewModel.refreshSecondLevelFragment.observe(viewLifecycleOwner) {
            refreshData()
        }
    }
}
