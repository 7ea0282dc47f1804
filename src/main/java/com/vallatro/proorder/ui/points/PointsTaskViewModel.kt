/*
 * Loads the points total through a liveData builder, which calls the repository once observed and
 * emits its single result.
 */
package com.vallatro.proorder.ui.points

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.vms.BaseViewModel

class PointsTaskViewModel : BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()

    val points: LiveData<Int> = liveData {
        emit(mainRepo.getPoints())
    }

}
