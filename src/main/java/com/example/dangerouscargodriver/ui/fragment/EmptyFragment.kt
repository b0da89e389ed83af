package com.example.dangerouscargodriver.ui.fragment

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ViewCustomEmptyBinding

/**
 * The page shown for a tab this version has no screen for: the empty view and nothing else.
 */
class EmptyFragment :
    BaseAmazingFragment<ViewCustomEmptyBinding, BaseViewModel>(ViewCustomEmptyBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
