/*
 * Gives every subclass a shared loadingLiveData status that it sets around its own requests.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallatro.proorder.data.Status

/**
 * 基类
 */
open class BaseViewModel : ViewModel() {
    val loadingLiveData = MutableLiveData<Status>()
}
