package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/**
 * PayeeListDialog only lists what it is given, so its view model holds nothing of its own.
 */
class PayeeListViewModel : BaseViewModel()
