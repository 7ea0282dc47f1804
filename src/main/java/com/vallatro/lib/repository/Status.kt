/*
 * Kinds of load state that NetworkState instances carry.
 */
package com.vallatro.lib.repository

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED,
    EMPTY
}
