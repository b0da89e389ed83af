package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/**
 * 我的货源: the screen only pages the resource lists (all, published, off shelf), which load their own data.
 */
class MyResourceManagerNewViewModel : BaseViewModel()
