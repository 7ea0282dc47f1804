/*
 * Preference keys under which ConfigRepository's SP properties store the base and upload URLs.
 */
@file:JvmName("ConfigRepositoryKt")

package com.vallatro.proorder.data.repositories

const val BASE_URL = "app_url"
const val UPLOAD_URL = "upload_url"
