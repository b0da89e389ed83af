package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/**
 * SideDialog filters with what it is given, so its view model holds nothing of its own.
 */
class SideViewModel : BaseViewModel()
