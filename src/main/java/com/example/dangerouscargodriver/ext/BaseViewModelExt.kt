package com.example.dangerouscargodriver.ext

import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.base.httputils.converter.error.ApiException
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.net.ResultResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] (one call of the backend, T its answer) in the view model's scope. An answer with status 1
 * reaches [success]; any other status arrives as an [ApiException] (thrown by the converter) and,
 * like a failed connection, goes through [onError] to [error]. While it runs the screen shows its
 * loading dialog, unless [showLoadingStatus] is false.
 */
fun <T : ResultResponse<*>> BaseViewModel.request(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (ApiException) -> Unit = {},
    showLoadingStatus: Boolean = true,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (showLoadingStatus) loadingChange.showDialog.value = loadingMessage
    val result = runCatching { block() }
    if (showLoadingStatus) loadingChange.dismissDialog.value = false
    result.onSuccess { success(it) }.onFailure { it.onError(error) }
}

/**
 * The error path of a request: a status of 10001-10005 (token no longer valid) signs the user
 * out; the message is shown unless the status is one the caller answers itself (50001-59999);
 * then [error] gets the exception. A failure that is no backend answer becomes status -1.
 */
fun Throwable.onError(error: (ApiException) -> Unit) {
    if (this is CancellationException) return
    logd("request failed: $this")
    val e = this as? ApiException ?: ApiException(-1, "网络请求失败", "")
    if (e.isTokenInvalid()) {
        AuthController.Instance().logout()
        UserInfoController.clearUserInfo()
    }
    if (!e.isToastAction()) toast(e.message)
    error(e)
}
