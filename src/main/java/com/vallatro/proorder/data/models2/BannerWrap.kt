/*
 * A home-page list wrapper holding BannerItem entries, with all behavior inherited from
 * HomeArrayWrap.
 */
package com.vallatro.proorder.data.models2

class BannerWrap :HomeArrayWrap<BannerItem>()
