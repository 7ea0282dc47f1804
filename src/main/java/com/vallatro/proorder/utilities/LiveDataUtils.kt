/*
 * Combines several LiveData sources into one MediatorLiveData that re-emits whenever any source
 * changes. Each combined value mixes the changed source's new value with the latest known values
 * of the others. Any of those values may be null if that source has not emitted yet.
 */
package com.vallatro.proorder.utilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * 两个LiveData<>组合监听最新值
 */
fun <A, B, RESULT> combineLatest(
    dataA: LiveData<A>,
    dataB: LiveData<B>,
    transform: (A?, B?) -> RESULT
): LiveData<RESULT> {
    // Sources are only observed while the result has an active observer, so nothing is computed
    // before that.
    val result = MediatorLiveData<RESULT>()
    result.addSource(dataA) {
        // The value from B is read at the moment A changes, so transform sees null for B until B
        // has a value.
        result.value = transform(it, dataB.value)
    }

    result.addSource(dataB) {
        result.value = transform(dataA.value, it)
    }

    return result
}

/**
 * 两个LiveData元组合并
 */
fun <T1, T2> combineTuple(f1: LiveData<T1>, f2: LiveData<T2>): LiveData<Pair<T1?, T2?>> {
    val mediator: MediatorLiveData<Pair<T1?, T2?>> = MediatorLiveData()
    // Seeding the value before any source is added keeps the non-null assertions in both callbacks
    // from failing.
    mediator.value = Pair(f1.value, f2.value)

    mediator.addSource(f1) {
        // Each update copies the other slot from the previous pair, so a pair always holds the
        // newest value of both sources.
        mediator.value = Pair(it, mediator.value!!.second)
    }

    mediator.addSource(f2) {
        mediator.value = Pair(mediator.value!!.first, it)
    }
    return mediator
}

/**
 * The extension compiles to the same JVM signature as the two-argument function above, so it needs
 * its own JVM name.
 */
@JvmName("combineTupleWith")
fun <T1, T2> LiveData<T1>.combineTuple(f2: LiveData<T2>) = combineTuple(this, f2)

/**
 * 三个LiveData元组合并
 */
fun <T1, T2, T3> combineTuple(
    f1: LiveData<T1>,
    f2: LiveData<T2>,
    f3: LiveData<T3>
): LiveData<Triple<T1?, T2?, T3?>> {
    val mediator: MediatorLiveData<Triple<T1?, T2?, T3?>> = MediatorLiveData()
    // As with the pair version, the seed lets each callback destructure the current triple and
    // replace only its own slot.
    mediator.value = Triple(f1.value, f2.value, f3.value)

    mediator.addSource(f1) {
        val (_ , v2, v3) = mediator.value!!
        mediator.value = Triple(it, v2, v3)
    }

    mediator.addSource(f2) {
        val (v1, _ , v3) = mediator.value!!
        mediator.value = Triple(v1, it, v3)
    }

    mediator.addSource(f3) {
        val (v1, v2, _) = mediator.value!!
        mediator.value = Triple(v1, v2, it)
    }

    return mediator
}
