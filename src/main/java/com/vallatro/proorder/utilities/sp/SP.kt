/*
 * A property delegate that stores one value in SharedPreferences under name. Reads return
 * defaultValue when no value is stored.
 */
package com.vallatro.proorder.utilities.sp

import android.content.SharedPreferences
import com.vallatro.proorder.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.getValue
import unnamed.putValue
import unnamed.sp

class SP<T>(val name: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    /**
     * Lazy, so App.CONTEXT is read only on the first access.
     */
    private val defSp: SharedPreferences by lazy {
        App.CONTEXT.sp()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = defSp.getValue(name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        defSp.putValue(name, value)
    }
}
