/*
 * A home-page list wrapper holding CategoryItem entries, with behavior inherited from
 * HomeArrayWrap.
 */
package com.vallatro.proorder.data.models2

class CategoryWrap :HomeArrayWrap<CategoryItem>()
