package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/**
 * 货源订单 / 合同订单: the hosting fragments only page their order lists, which load their own data.
 */
class MyGoodsOrderManagerViewModel : BaseViewModel()
