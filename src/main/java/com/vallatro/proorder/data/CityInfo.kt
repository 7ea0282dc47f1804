/*
 * Pairs a city name with its sid; data-class equality needs both to match.
 */
package com.vallatro.proorder.data

data class CityInfo(val sid: String, val city: String)
