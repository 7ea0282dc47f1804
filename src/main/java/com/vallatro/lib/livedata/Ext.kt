package com.vallatro.lib.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Filter out the null values of specified LiveData
 */
fun <X> LiveData<X>.filterNull(): LiveData<X> = filter(this) { it != null }
/**
 * Filter specified LiveData with some condition
 */
fun <X> LiveData<X>.filterWith(condition: (X) -> Boolean): LiveData<X> = filter(this, condition)

inline fun <X> filter(source: LiveData<X>, crossinline condition: (X) -> Boolean): LiveData<X> {
    val mediator = MediatorLiveData<X>()
    // Values failing the condition are dropped, so observers keep the last accepted value. The
    // source is only observed while the mediator has active observers.
    mediator.addSource(source, Observer { x -> if (condition(x)) mediator.value = x })
    return mediator
}
