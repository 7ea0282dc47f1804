package com.vallatro.proorder.custom.stateview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Forwards states from [source] until the first [PageState.Success]; later states are ignored.
 */
fun goneAfterSuccess(source: LiveData<PageState>): LiveData<PageState> = MediatorLiveData<PageState>().let {
    // Local to each call, so every returned LiveData has its own latch, and it is never reset.
    var shouldGone = false
    it.addSource(source) { state ->
        if (shouldGone) {
            return@addSource
        }
        if (state is PageState.Success) {
            shouldGone = true
        }
        it.value = state
    }
    it
}
