/*
 * Pairs an address change's operation label with the address it targets.
 */
package com.vallatro.proorder.data.net.support

import com.vallatro.proorder.data.AddressItem

sealed class AddressAction (val operation: String,val addressItem: AddressItem){

    data class add(val address: AddressItem) : AddressAction("add",address)
    data class update(val address: AddressItem) : AddressAction("update",address)
    /**
     * Deletion carries only the id, set on a fresh item.
     */
    data class del(val addsid: String) : AddressAction("del",AddressItem().apply { this.addsid = addsid })
}
