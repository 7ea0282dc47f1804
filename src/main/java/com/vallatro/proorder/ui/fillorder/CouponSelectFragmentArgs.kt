/*
 * Holds the two required string arguments of the coupon selection screen and converts them to and
 * from a Bundle. toBundle writes them under the keys "couponId" and "groupId", and fromBundle
 * reads the same keys back. fromBundle throws IllegalArgumentException if either key is absent or
 * holds null.
 */
package com.vallatro.proorder.ui.fillorder

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponSelectFragmentArgs(
        val couponId:String,val groupId:String
):NavArgs {
    fun toBundle():Bundle {
        val result = Bundle()
        result.putString("couponId", this.couponId)
        result.putString("groupId",this.groupId)
        return result
    }

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle):CouponSelectFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = CouponSelectFragmentArgs::class.java.classLoader
            val couponId : String?
            if (bundle.containsKey("couponId")){
                couponId = bundle.getString("couponId")
                // A key that is present but holds null is rejected, just like a missing key.
                if (couponId == null){
                    throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            val groupId : String?
            if (bundle.containsKey("groupId")){
                groupId = bundle.getString("groupId")
                if (groupId == null){
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            }else{
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            // Both values passed the checks above, so they are known to be non-null here.
            return CouponSelectFragmentArgs(couponId,groupId)
        }
    }
}
