package com.example.dangerouscargodriver

import com.example.dangerouscargodriver.base.viewmodel.AppViewModel
import com.example.dangerouscargodriver.base.viewmodel.EventViewModel

/**
 * The application-wide view models that BaseApp creates in onCreate, shared by every screen.
 */
val appViewModel: AppViewModel
    get() = BaseApp.appViewModelInstance

val eventViewModel: EventViewModel
    get() = BaseApp.eventViewModelInstance

@JvmName("appViewModelOf")
fun getAppViewModel(): AppViewModel = appViewModel

@JvmName("eventViewModelOf")
fun getEventViewModel(): EventViewModel = eventViewModel
