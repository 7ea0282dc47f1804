/*
 * Converts the pager screen's single pageType argument between a Bundle and a typed object.
 * toBundle and fromBundle share the "pageType" key, and a missing key gives -1, the same as the
 * constructor default.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderViewPagerFragmentArgs(
  val pageType: Int = -1
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("pageType", this.pageType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderViewPagerFragmentArgs {
      bundle.classLoader = OrderViewPagerFragmentArgs::class.java.classLoader
      val __pageType : Int
      // getInt returns 0 for an absent key, so checking first lets a missing argument become -1
      // rather than 0.
      if (bundle.containsKey("pageType")) {
        __pageType = bundle.getInt("pageType")
      } else {
        __pageType = -1
      }
      return OrderViewPagerFragmentArgs(__pageType)
    }
  }
}
