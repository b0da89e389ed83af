package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/**
 * The splash ad screen shows the ad it is given, so its view model holds nothing of its own.
 */
class AdvertisingViewModel : BaseViewModel()
