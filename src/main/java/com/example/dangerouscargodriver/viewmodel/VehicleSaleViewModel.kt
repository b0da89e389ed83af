package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/** 车辆买卖: the two pages load their own lists (VehicleViewModel). */
class VehicleSaleViewModel : BaseViewModel()
