package com.vallatro.proorder.utilities

import androidx.lifecycle.viewModelScope
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.vms.BaseViewModel
import com.vallatro.proorder.vms.ReLogin
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs a request built with [DataResponseHandler] in viewModelScope: before, then request. Result
 * 0 goes to success, any other result to error; 10001 (token expired) is first passed to
 * ReLogin. A request that throws goes to exception. end runs last in every case.
 */
fun <T : Any> BaseViewModel.fetch(block: DataResponseHandler<T>.() -> Unit) = viewModelScope.launch {
    val handler = DataResponseHandler<T>().apply(block)
    try {
        handler.before?.invoke()
        val result = try {
            handler.request!!.invoke(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handler.exception?.invoke(e)
            return@launch
        }
        // A request that answers no XWC (one run for its effects) counts as a success.
        if (result !is XWC<*> || result.result == 0) {
            handler.success?.invoke(result)
        } else {
            if (result.result == 10001) ReLogin.getInstance().tokenErr()
            handler.error?.invoke(result)
        }
    } finally {
        handler.end?.invoke()
    }
}
