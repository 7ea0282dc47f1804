/*
 * Parcelable address record carrying recipient fields, map coordinates kept as strings, region
 * names, a default flag and a fence flag; isInRange turns the fence flag into a boolean. Every
 * property has a default, so an empty AddressItem() can be built and filled in later through the
 * var fields.
 */
package com.vallatro.proorder.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the item can travel
 * in a Bundle or Intent.
 */
@Parcelize
data class AddressItem(var addsid: String ="",

                       var recname: String = "",
                       var mono: String = "",

                       var mapaddress: String = "",// 地图选点地址
                       val housenumber: String = "",// 门牌号
                       var detaddress: String = "",//地址

                       var longitude: String = "",// 经度
                       var latitude: String = "",// 纬度

                       val rsexname: String = "",

                       var sex: Int =1,/*1：先生，2女士*/
                       var oddefault: Int =0,/* 0：非默认，1：默认*/
                       var isInFence: Int = 1,//是否在围栏

                       var province:String="",
                       var city:String="",
                       var area :String="",
                       var code:String=""
) : Parcelable

/**
 * True only when isInFence is exactly 1, so the default counts as in range and 0 or any other
 * value gives false.
 */
fun AddressItem.isInRange() = this.isInFence == 1
