package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel

/**
 * 充值: the amount is checked on the screen and paid at the cashier desk, so this screen sends nothing itself.
 */
class TopUpViewModel : BaseViewModel()
