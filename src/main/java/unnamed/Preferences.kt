/*
 * Gives every Context one private SharedPreferences file named after its package. The get and put
 * helpers pick the typed SharedPreferences call from the runtime type of the default or the value.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import retrofit2.Retrofit

/**
 * The app's one preferences file, behind the SP delegate.
 */
fun Context.sp(): SharedPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

/**
 * The branch follows the default's runtime type, and T is only checked by the unchecked cast. A
 * null or unsupported default throws IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.getValue(name: String, default: T): T = when (default) {
    is String -> getString(name, default)
    is Int -> getInt(name, default)
    is Long -> getLong(name, default)
    is Boolean -> getBoolean(name, default)
    is Float -> getFloat(name, default)
    else -> throw IllegalArgumentException("unsupported preference type for $name")
} as T

/**
 * The edit is committed with apply(), which writes asynchronously.
 */
fun <T> SharedPreferences.putValue(name: String, value: T) = edit().apply {
    when (value) {
        is String -> putString(name, value)
        is Int -> putInt(name, value)
        is Long -> putLong(name, value)
        is Boolean -> putBoolean(name, value)
        is Float -> putFloat(name, value)
        else -> throw IllegalArgumentException("unsupported preference type for $name")
    }
}.apply()

val downloadRetrofitInstance: Retrofit
    get() = getDownloadRetrofitInstance()
