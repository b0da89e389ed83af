package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/** 地图中转: the place comes with the intent, so nothing is requested here. */
class MapTransitViewModel : BaseViewModel()
