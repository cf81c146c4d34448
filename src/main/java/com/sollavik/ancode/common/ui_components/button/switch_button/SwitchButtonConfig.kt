package com.sollavik.ancode.common.ui_components.button.switch_button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.BoxAlignmentSpec
import unnamed.CornerSize2

/**
 * Both background colors, the inner box color and the shapes are overridable; both shapes default
 * to CornerSize2.Percent50.
 */
data class SwitchButtonConfig(
    val selectedBackgroundColor: Color = Color(0xFF1E90FF),
    val unSelectedBackgroundColor: Color = Color(0xFF636B7B),
    val switchPadding: Dp = 3.dp,
    val switchShape: BoxAlignmentSpec = CornerSize2.Percent50,
    val innerBoxColor: Color = Color.White,
    val innerBoxShape: BoxAlignmentSpec = CornerSize2.Percent50
)
