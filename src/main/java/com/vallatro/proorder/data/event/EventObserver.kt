/*
 * Observer for Event-wrapped LiveData values that runs the callback only when consume() returns
 * non-null content.
 */
package com.vallatro.proorder.data.event

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.consume()?.run {
            onEventUnconsumedContent.invoke(this)
        }
    }
}
