/*
 * Web page addresses for the privacy policy and service agreement.
 */
package com.vallatro.proorder.config

const val PRIVACY_URL = "http://www.app-site.example/page/privacy_xpsx.html"

const val SERVICE_AGREEMENT_URL = "http://www.app-site.example/page/service_xpsx.html"
