package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/**
 * 线下充值: the screen shows the account to transfer to from the account it was opened with; nothing is sent.
 */
class OfflineTopUpViewModel : BaseViewModel()
