/*
 * Lists the screen states a state view can show; Error and Absent carry a hint text and a drawable
 * resource to display.
 */
package com.vallatro.proorder.custom.stateview

import androidx.annotation.DrawableRes

sealed class PageState {
    object Initial: PageState()
    object StateLoading: PageState()
    object Loading: PageState()
    class Error(val hint: String, @DrawableRes val drawableRes: Int): PageState()
    class Absent(val hint: String, @DrawableRes val drawableRes: Int): PageState()
    object Success: PageState()
}
