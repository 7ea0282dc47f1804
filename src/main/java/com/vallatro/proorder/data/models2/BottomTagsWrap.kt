/*
 * A home-page list wrapper holding BottomTagItem entries, with behavior inherited from
 * HomeArrayWrap.
 */
package com.vallatro.proorder.data.models2

class BottomTagsWrap :HomeArrayWrap<BottomTagItem>()
