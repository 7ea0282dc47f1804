/*
 * A home-page list wrapper holding DiscountItem entries, with behavior inherited from
 * HomeArrayWrap.
 */
package com.vallatro.proorder.data.models2

class DiscountWrap :HomeArrayWrap<DiscountItem>()
