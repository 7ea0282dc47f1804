/*
 * Defines what a bottom tab row must expose: its root view, its scrollable view and its saved
 * state.
 */
package com.vallatro.proorder.ui.home.first

import android.os.Parcelable
import android.view.View

interface BottomTabInterface {

  fun getInnerRootView(): View

  fun getCurrentScrollableView(): View?

  fun getState(): Parcelable
}
