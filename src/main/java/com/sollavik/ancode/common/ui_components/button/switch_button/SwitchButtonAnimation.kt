package com.sollavik.ancode.common.ui_components.button.switch_button

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * Defaults are a 700 duration, no delay and LinearOutSlowInEasing (decelerate) easing.
 */
data class SwitchButtonAnimation(
    val animationDuration: Int = 700,
    val animationDelay: Int = 0,
    val animationEasing: Easing = LinearOutSlowInEasing
)
