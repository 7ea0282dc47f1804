package com.vallatro.proorder.utilities

import androidx.lifecycle.LiveData

/**
 * A LiveData that never has a value: switchMap returns it when there is nothing to load.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
