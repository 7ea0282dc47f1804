/*
 * Packs categoryId and title into a Bundle and reads them back. Both directions use the same two
 * keys, so the output of toBundle round-trips through fromBundle. fromBundle requires both keys to
 * be present with non-null values and otherwise throws IllegalArgumentException, so a caller never
 * receives a half-filled instance.
 */
package com.vallatro.proorder.ui.shoplist

import android.os.Bundle

import androidx.navigation.NavArgs

data class ShopViewPagerFragmentArgs(
  val categoryId: String,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    result.putString("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopViewPagerFragmentArgs {
      // Gives the Bundle this class's loader to use when it unparcels its stored values.
      bundle.setClassLoader(ShopViewPagerFragmentArgs::class.java.classLoader)
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
        // A key that is present but mapped to null is rejected separately from a missing key, so
        // the two cases get distinct messages.
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ShopViewPagerFragmentArgs(__categoryId, __title)
    }
  }
}
