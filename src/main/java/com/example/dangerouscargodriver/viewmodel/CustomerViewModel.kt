package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/**
 * 客户管理: the screen only hosts the customer, route and contract pages, which load their own lists.
 */
class CustomerViewModel : BaseViewModel()
