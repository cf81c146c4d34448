/*
 * Shows an icon that crossfades between a checked and an unchecked vector and spins as the checked
 * state changes. One animated angle follows the state, while Crossfade swaps the drawn vector;
 * both use the same tween duration and easing, so the swap and the spin run together.
 */
package com.sollavik.ancode.common.ui_components.button.switch_button

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * modifier goes to the Crossfade container, while iconModifier sizes the icon itself, 25 dp by
 * default.
 */
@Composable
fun SwitchButtonIcon(
    modifier: Modifier = Modifier,
    checked: Boolean,
    checkedIcon: ImageVector,
    uncheckedIcon: ImageVector,
    iconModifier: Modifier = Modifier.size(25.dp),
    useCheckedIcon: Boolean = true,
    animationEasing: Easing = FastOutSlowInEasing,
    animationDuration: Int = 600,
    rotationChecked: Float = 360f,
    rotationUnchecked: Float = 0f,
    contentDescription: String? = null,
    tint: Color = Color(0xFF16212B)
) {
    // With defaults, checking animates 0 to 360 degrees over 600 ms, one full turn, and unchecking
    // turns back to 0, so the icon ends upright either way.
    val rotationAngle by animateFloatAsState(
        targetValue = if (checked) rotationChecked else rotationUnchecked,
        animationSpec = tween(animationDuration, easing = animationEasing),
        label = "rotationAnim",
    )

    // During the fade both old and new vectors are drawn, each rotated by the same shared angle.
    Crossfade(
        targetState = checked,
        modifier = modifier,
        animationSpec = tween(animationDuration, easing = animationEasing)
    ) { targetChecked ->
        // The icon follows the crossfade target; the rotation is applied only when enabled.
        Icon(
            imageVector = if (targetChecked) checkedIcon else uncheckedIcon,
            contentDescription = contentDescription,
            modifier = iconModifier.rotate(if (useCheckedIcon) rotationAngle else 0f),
            tint = tint
        )
    }
}
