package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/**
 * The vehicle data page shows the figures it is handed; it loads nothing itself.
 */
class VehicleDataViewModel : BaseViewModel()
