package com.sollavik.ancode.common.ui_components.button.switch_button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/**
 * Both background colors, the inner box color and the shapes are overridable; both shapes default
 * to CircleShape (50% corners).
 */
data class SwitchButtonConfig(
    val selectedBackgroundColor: Color = Color(0xFF1E90FF),
    val unSelectedBackgroundColor: Color = Color(0xFF636B7B),
    val switchPadding: Dp = 3.dp,
    val switchShape: Shape = CircleShape,
    val innerBoxColor: Color = Color.White,
    val innerBoxShape: Shape = CircleShape
)
