/*
 * Maps a Resource to its resStatus for Transformations.map, the status half next to
 * CategoryArrayMapper's data half.
 */
package com.vallatro.proorder.ui.home.second

import androidx.arch.core.util.Function

import com.vallatro.proorder.data.models2.CategoryArray
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.models2.Resource

class ResStatusMapper : Function<Resource<CategoryArray>, ResStatus?> {
    override fun apply(input: Resource<CategoryArray>): ResStatus? {
        return input.resStatus
    }
}
