package com.vallatro.proorder.data.event

/**
 * A value handed to observers once: consume() returns it the first time only.
 */
class Event<out T>(private val content: T) {
    private var consumed = false

    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return content
    }
}
