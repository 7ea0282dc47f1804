/*
 * Holds one-shot Event flags asking the observing screen to open the home or classification page.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.event.Event

class BaseInfoViewModel : BaseViewModel() {
    val jumpToHomePage = MutableLiveData<Event<Boolean>>()
    val jumpToClassificationPage = MutableLiveData<Event<Boolean>>()
}
