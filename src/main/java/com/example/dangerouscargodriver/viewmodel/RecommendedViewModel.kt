package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/** 推荐: each page (RecommendedFragment) loads its own list. */
class RecommendedViewModel : BaseViewModel()
