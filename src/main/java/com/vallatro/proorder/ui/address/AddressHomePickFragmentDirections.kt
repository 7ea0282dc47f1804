/*
 * Builds navigation actions from the home address-pick screen. The companion factories wrap their
 * arguments in private NavDirections data classes. When navigation asks, each class reports a
 * fixed action id and packs its arguments into a Bundle under string keys.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.amap.api.services.core.LatLonPoint
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class AddressHomePickFragmentDirections private constructor() {
  private data class ToAddressSearch(
    public val backWhere: AddressSearchFragment.BACK,
    public val latLonPoint: LatLonPoint? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_address_search

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check runs each time getArguments is called; a BACK type that is neither
        // Parcelable nor Serializable makes it throw, because this argument is required.
        if (Parcelable::class.java.isAssignableFrom(AddressSearchFragment.BACK::class.java)) {
          result.putParcelable("backWhere", this.backWhere as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchFragment.BACK::class.java)) {
          result.putSerializable("backWhere", this.backWhere as Serializable)
        } else {
          throw UnsupportedOperationException("${AddressSearchFragment.BACK::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // latLonPoint is optional, so a null value is still stored under its key, and an
        // unsupported type just leaves the key out without throwing.
        if (Parcelable::class.java.isAssignableFrom(LatLonPoint::class.java)) {
          result.putParcelable("latLonPoint", this.latLonPoint as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LatLonPoint::class.java)) {
          result.putSerializable("latLonPoint", this.latLonPoint as Serializable?)
        }
        return result
      }
  }

  private data class ToAddressEdit(
    public val addressItem: AddressItem? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_address_edit

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Same optional handling as latLonPoint: null is stored as null, and an unsupported type
        // omits "addressItem".
        if (Parcelable::class.java.isAssignableFrom(AddressItem::class.java)) {
          result.putParcelable("addressItem", this.addressItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressItem::class.java)) {
          result.putSerializable("addressItem", this.addressItem as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * latLonPoint defaults to null, so callers may pass only backWhere.
     */
    public fun toAddressSearch(backWhere: AddressSearchFragment.BACK, latLonPoint: LatLonPoint?
        = null): NavDirections = ToAddressSearch(backWhere, latLonPoint)

    public fun toAddressEdit(addressItem: AddressItem? = null): NavDirections = ToAddressEdit(addressItem)
  }
}
