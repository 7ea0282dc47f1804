/*
 * Generic read-only holder of a module's index, name and item list.
 */
package com.vallatro.proorder.data.models2

open class HomeArrayWrap<T>{
  val placeIndex=0
  val moduleName=""
  val dataarray: List<T> = ArrayList<T>()
}
