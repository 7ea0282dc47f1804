/*
 * Holds the arguments the address search screen receives and converts them to and from a Bundle.
 * toBundle writes the same keys, under the same type checks, as the map screen's action.
 * fromBundle reverses that: it requires backWhere and falls back to null for latLonPoint. A key
 * renamed in one place leaves the other side unable to find it.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.amap.api.services.core.LatLonPoint
import com.vallatro.proorder.ui.address.AddressSearchFragment.BACK
import java.io.Serializable

data class AddressSearchFragmentArgs(
  val backWhere: BACK,
  val latLonPoint: LatLonPoint? = null
) : NavArgs {
  /**
   * Throws UnsupportedOperationException when BACK is neither Parcelable nor Serializable, just as
   * the map screen's action does.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BACK::class.java)) {
      result.putParcelable("backWhere", this.backWhere as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BACK::class.java)) {
      result.putSerializable("backWhere", this.backWhere as Serializable)
    } else {
      throw UnsupportedOperationException(BACK::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LatLonPoint::class.java)) {
      result.putParcelable("latLonPoint", this.latLonPoint as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LatLonPoint::class.java)) {
      result.putSerializable("latLonPoint", this.latLonPoint as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressSearchFragmentArgs {
      // The app's class loader is needed to unmarshal Parcelable values of the app's own classes.
      // Without it, reading them can fail.
      bundle.setClassLoader(AddressSearchFragmentArgs::class.java.classLoader)
      val __backWhere : BACK?
      if (bundle.containsKey("backWhere")) {
        if (Parcelable::class.java.isAssignableFrom(BACK::class.java) ||
            Serializable::class.java.isAssignableFrom(BACK::class.java)) {
          // bundle.get returns an untyped value, so a value of another type under this key fails
          // at the cast.
          __backWhere = bundle.get("backWhere") as BACK?
        } else {
          throw UnsupportedOperationException(BACK::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected as well, not only a missing key.
        if (__backWhere == null) {
          throw IllegalArgumentException("Argument \"backWhere\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default for backWhere, so a caller that never put it fails here.
        throw IllegalArgumentException("Required argument \"backWhere\" is missing and does not have an android:defaultValue")
      }
      val __latLonPoint : LatLonPoint?
      if (bundle.containsKey("latLonPoint")) {
        if (Parcelable::class.java.isAssignableFrom(LatLonPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLonPoint::class.java)) {
          // Unlike backWhere, a stored null is accepted and stays null.
          __latLonPoint = bundle.get("latLonPoint") as LatLonPoint?
        } else {
          throw UnsupportedOperationException(LatLonPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives null, which is the same result as the constructor's default.
        __latLonPoint = null
      }
      return AddressSearchFragmentArgs(__backWhere, __latLonPoint)
    }
  }
}
