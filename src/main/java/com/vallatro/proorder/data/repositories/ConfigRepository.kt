/*
 * Resolves a configured URL into its scheme and host, and keeps URL and version-type settings in
 * SP-backed properties shared through one lazily created instance. parseUrl falls back twice: a
 * url that fails to parse or lacks a scheme or host is retried with defaultUrl, and a failing
 * default is retried with originUrl, which is split directly and ends the chain.
 */
package com.vallatro.proorder.data.repositories

import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.vallatro.proorder.utilities.sp.SP

class ConfigRepository {
    companion object {
        const val VERSION_BY_SETTING = "versionBySetting"

        val instance by lazy {
            ConfigRepository()
        }

        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    val originUrl = "http://www.service.example/" // 原始链接，备份链接

    var cachedUrl by SP(BASE_URL, "")

    private fun originSchemeAndHost(): Pair<String, String> {
        val primaryUri = Uri.parse(originUrl)
        val scheme = primaryUri.scheme!!
        val host = primaryUri.host!!
        return scheme to host
    }

    /**
     * Only a url that yields both scheme and host is written to cachedUrl, so an invalid url with
     * a valid default caches the default.
     */
    fun parseUrl(url: String, defaultUrl: String): Pair<String, String> {
        if (url == originUrl) {
            return originSchemeAndHost()
        }
        return try {
            val uri = Uri.parse(url)
            if (uri.scheme.isNullOrEmpty() || uri.host.isNullOrEmpty()) {
                return parseUrl(defaultUrl, originUrl)
            }
            cachedUrl = url
            uri.scheme!! to uri.host!!
        } catch (e: Exception) {
            parseUrl(defaultUrl, originUrl)
        }
    }

    // 上传服务器域名
    var uploadUrl by SP(UPLOAD_URL, "")

    // 是否是切换版本 ""值为正式   1为测试   2为开发
    var versionType by SP(VERSION_BY_SETTING, "")

    // 正常版本号
    fun getCorrectVersion(): String {
        return AppUtils.getAppVersionName()
    }

    // 当前版本类型的中文名
    fun getCHName(): String {
        return when (versionType) {
            "" -> "正式"
            "1" -> "测试"
            "2" -> "开发"
            else -> ""
        }
    }

}
