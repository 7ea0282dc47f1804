/*
 * Builds the navigation action that takes the address map screen to the address search screen. The
 * companion factory is the only way to create the private action class, and the navigation
 * controller reads its action id and its arguments Bundle. The keys "backWhere" and "latLonPoint"
 * must match the ones AddressSearchFragmentArgs.fromBundle reads, or the search screen cannot find
 * them.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.amap.api.services.core.LatLonPoint
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.address.AddressSearchFragment.BACK
import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated and only its companion factory
 * is used.
 */
class AddressMapFragmentDirections private constructor() {
  private data class ActionAddressMapFragmentToAddressSearchFragment(
    val backWhere: BACK,
    val latLonPoint: LatLonPoint? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_addressMapFragment_to_addressSearchFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BACK::class.java)) {
        // The branch depends only on the types, so it is the same on every call, and an enum is
        // Serializable.
        result.putParcelable("backWhere", this.backWhere as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BACK::class.java)) {
        result.putSerializable("backWhere", this.backWhere as Serializable)
      } else {
        throw UnsupportedOperationException(BACK::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // There is no else branch here. If LatLonPoint were neither Parcelable nor Serializable, the
      // key would be left out and the receiver would read null. A null point is still written
      // under the key.
      if (Parcelable::class.java.isAssignableFrom(LatLonPoint::class.java)) {
        result.putParcelable("latLonPoint", this.latLonPoint as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LatLonPoint::class.java)) {
        result.putSerializable("latLonPoint", this.latLonPoint as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionAddressMapFragmentToAddressSearchFragment(backWhere: BACK,
        latLonPoint: LatLonPoint? = null): NavDirections =
        ActionAddressMapFragmentToAddressSearchFragment(backWhere, latLonPoint)
  }
}
