/*
 * Supplies the argument-less navigation action from the points task screen to the points records
 * screen.
 */
package com.vallatro.proorder.ui.points

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class PointsTaskDirections private constructor() {
  companion object {
    fun actionPointsTaskToPointsRecords(): NavDirections = ActionOnlyNavDirections(R.id.action_pointsTask_to_pointsRecords)
  }
}
