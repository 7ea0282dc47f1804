/*
 * Holds the single link string returned for an upload.
 */
package com.vallatro.proorder.data

data class UploadPicsResult(val link: String)
