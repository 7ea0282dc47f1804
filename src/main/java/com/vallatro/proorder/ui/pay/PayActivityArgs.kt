/*
 * Carries PayActivity's single required payParams argument to and from a Bundle under the
 * "payParams" key, the same key the order pager's action writes. toBundle and fromBundle reverse
 * each other.
 */
package com.vallatro.proorder.ui.pay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PayActivityArgs(
  val payParams: PayParams
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PayParams::class.java)) {
      result.putParcelable("payParams", this.payParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PayParams::class.java)) {
      result.putSerializable("payParams", this.payParams as Serializable)
    } else {
      throw UnsupportedOperationException(PayParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayActivityArgs {
      // Setting the class loader lets the Bundle unparcel PayParams with the app's own classes.
      bundle.classLoader = PayActivityArgs::class.java.classLoader
      val __payParams : PayParams?
      if (bundle.containsKey("payParams")) {
        // The type check runs before the cast, so an unsupported type fails with a clear message
        // rather than a ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(PayParams::class.java) ||
            Serializable::class.java.isAssignableFrom(PayParams::class.java)) {
          __payParams = bundle.get("payParams") as PayParams?
        } else {
          throw UnsupportedOperationException(PayParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If the key is missing or its value is null, IllegalArgumentException is thrown, so
        // PayActivity cannot be started without payParams.
        if (__payParams == null) {
          throw IllegalArgumentException("Argument \"payParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payParams\" is missing and does not have an android:defaultValue")
      }
      return PayActivityArgs(__payParams)
    }
  }
}
