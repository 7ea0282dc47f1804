/*
 * Returns the object stored under key, or a new empty JSONObject when missing.
 */
package com.vallatro.proorder.utilities.jsbridge

import org.json.JSONObject

fun getJSONObject(json: JSONObject, key: String): JSONObject {
    return json.optJSONObject(key) ?: JSONObject()
}
