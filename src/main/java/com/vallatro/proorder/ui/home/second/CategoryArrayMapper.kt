/*
 * Maps a Resource to its data payload for Transformations.map, and null data stays null.
 */
package com.vallatro.proorder.ui.home.second

import androidx.arch.core.util.Function

import com.vallatro.proorder.data.models2.CategoryArray
import com.vallatro.proorder.data.models2.Resource

class CategoryArrayMapper : Function<Resource<CategoryArray>, CategoryArray?> {
    override fun apply(input: Resource<CategoryArray>): CategoryArray? {
        return input.data
    }
}
