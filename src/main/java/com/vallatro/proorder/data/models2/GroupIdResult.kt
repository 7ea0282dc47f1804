/*
 * Carries an address id, coordinates, map text, group id and five integer flags between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order,
 * five strings and then five ints, because a parcel is read back by position and not by name.
 */
package com.vallatro.proorder.data.models2

import android.os.Parcel
import android.os.Parcelable

data class GroupIdResult(
  val addsid: String = "",
  val longitude: String = "",
  val latitude: String = "",
  val mapaddress: String = "",
  val groupid: String = "",
  val isdw: Int = 0,
  val isps: Int = 0,
  val issx: Int = 0,
  val isksdz: Int = 0,
  val isgpmode: Int = 0
): Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(addsid)
    parcel.writeString(longitude)
    parcel.writeString(latitude)
    parcel.writeString(mapaddress)
    parcel.writeString(groupid)
    parcel.writeInt(isdw)
    parcel.writeInt(isps)
    parcel.writeInt(issx)
    parcel.writeInt(isksdz)
    parcel.writeInt(isgpmode)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GroupIdResult> {
    override fun createFromParcel(parcel: Parcel): GroupIdResult {
      // The !! makes a null string read from the parcel throw NullPointerException instead of
      // building the object.
      return GroupIdResult(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<GroupIdResult?> {
      return arrayOfNulls(size)
    }
  }

}
