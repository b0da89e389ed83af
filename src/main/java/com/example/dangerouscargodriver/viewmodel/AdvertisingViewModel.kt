package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/** 开屏广告: the ad comes with the route's "data" extra, so nothing is requested here. */
class AdvertisingViewModel : BaseViewModel()
