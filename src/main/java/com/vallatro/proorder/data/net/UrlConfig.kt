/*
 * Holds the scheme, host and upload URL that requests are routed to. They are seeded from
 * ConfigRepository at construction and replaced together by changeBaseUrl, which also saves the
 * upload URL.
 */
package com.vallatro.proorder.data.net

import com.vallatro.proorder.data.repositories.ConfigRepository

class UrlConfig {
    val repo = ConfigRepository.instance

    private val schemeAndHost: Pair<String, String>

    val originUrl = repo.originUrl

    var UPLOAD: String

    var SCHEME: String

    /**
     * Volatile, so a new host set by changeBaseUrl is seen by threads reading HOST on each
     * request.
     */
    @Volatile
    var HOST: String

    init {
        schemeAndHost = repo.parseUrl(repo.cachedUrl, repo.originUrl)
        UPLOAD = repo.uploadUrl
        SCHEME = schemeAndHost.first
        HOST = schemeAndHost.second
    }

    fun changeBaseUrl(baseUrl: String, uploadUrl: String) {
        val pair = repo.parseUrl(baseUrl, repo.cachedUrl)
        repo.uploadUrl = uploadUrl
        SCHEME = pair.first
        HOST = pair.second
        UPLOAD = uploadUrl
    }


}
