/*
 * Holds the payment details passed between screens and writes them to and reads them from a
 * Parcel.
 */
package com.vallatro.proorder.ui.pay

import android.os.Parcel
import android.os.Parcelable

data class PayParams(val needBackHome: Boolean, val payStyle: Int, val odMoney: String, val orderNo: String, val groupId:String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel must read fields in this exact order: the Boolean stored as 1 or 0, then
     * payStyle, then the three strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (needBackHome) 1 else 0)
        parcel.writeInt(payStyle)
        parcel.writeString(odMoney)
        parcel.writeString(orderNo)
        parcel.writeString(groupId)
    }

    class Creator : Parcelable.Creator<PayParams> {
        /**
         * The strings are non-null properties, so they are never written as null, and the !! reads
         * hold.
         */
        override fun createFromParcel(parcel: Parcel) =
                PayParams(parcel.readInt() != 0, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PayParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayParams> = Creator()
    }
}
