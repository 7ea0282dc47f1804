/*
 * Exposes the cart item count for a badge.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.combineTuple

class MainPageViewModel : BaseViewModel() {

    private val mainRepo = MainRepository.getInstance();
    private val cartCountTrigger = combineTuple(mainRepo.localUserInfo,mainRepo.badgeTrigger)

    /**
     * On each emission of the trigger built from localUserInfo and badgeTrigger, switchMap drops
     * the previous source and collects a new apiCartNum flow in viewModelScope.
     */
    val cartCount: LiveData<Int> = cartCountTrigger.switchMap {
        mainRepo.apiCartNum().asLiveData(viewModelScope.coroutineContext)
    }
}
