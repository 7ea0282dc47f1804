/*
 * Wraps a single LoadingStatus; data class instances compare by value.
 */
package com.vallatro.proorder.data

data class LoadingUiModel(
    val status: LoadingStatus
)
