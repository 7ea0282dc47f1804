/*
 * Holds every sub-category group, a total count and a nullable ad image.
 */
package com.vallatro.proorder.data.models2

data class GoodsWithSubCategoryArray(val totalcount: Int, val dataarray: MutableList<GoodsWithSubCategory>,
                                     val adImage : String?
                                     )
