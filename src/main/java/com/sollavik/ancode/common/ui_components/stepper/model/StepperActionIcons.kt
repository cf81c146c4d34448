/*
 * Groups the completed, error and active icons a stepper draws. Callers can override each icon,
 * and only active defaults to a rounded check.
 */
package com.sollavik.ancode.common.ui_components.stepper.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.ec9
import unnamed.vg0

data class StepperActionIcons(
    val completed: ImageVector = ec9.x(),
    val error: ImageVector = vg0.w(),
    val active: ImageVector = Icons.Rounded.Check
)
