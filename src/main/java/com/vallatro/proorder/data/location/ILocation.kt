/*
 * Start and stop contract for a location source: begin a request, then call destroy to release it.
 */
package com.vallatro.proorder.data.location

interface ILocation {

    fun locationBegin()

    fun locationDestroy()
}
