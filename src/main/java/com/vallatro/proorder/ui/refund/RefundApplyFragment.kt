/*
 * Declares a package-wide request code constant with the value 100.
 */
package com.vallatro.proorder.ui.refund

const val REQUEST_CODE_CHOOSE = 100
