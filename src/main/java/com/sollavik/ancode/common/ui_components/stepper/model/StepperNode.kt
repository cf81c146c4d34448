/*
 * Holds one stepper step's display data. Every field has a default, so an empty node is IDLE with
 * no text or graphics.
 */
package com.sollavik.ancode.common.ui_components.stepper.model

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

data class StepperNode(
    val title: String? = null,
    val description: String? = null,
    val icon: ImageVector? = null,
    val painter: Painter? = null,
    val status: StepperStatus = StepperStatus.IDLE
)
