/*
 * Draws a toggle switch whose thumb slides right when it is on. Clicking the outer box flips the
 * local on/off state, reports the new value through onCheckedChange and recolours the track. The
 * thumb moves because a transparent filler box in front of it animates its width between zero and
 * the free space. The thumb's diameter is the height minus twice the switch padding, and
 * selectContent is drawn centred inside it.
 */
package com.sollavik.ancode.common.ui_components.button.switch_button

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SwitchButton(
    width: Dp = 60.dp,
    height: Dp = 35.dp,
    config: SwitchButtonConfig = SwitchButtonConfig(),
    animation: SwitchButtonAnimation = SwitchButtonAnimation(),
    checked: Boolean,
    selectContent: @Composable () -> Unit = { },
    onCheckedChange: (Boolean) -> Unit
) {
    // Holds the thumb diameter: for example, a height of 35dp with 5dp padding gives 25dp. It is
    // remembered without keys, so later changes to height or padding do not resize the thumb.
    val toggleSwitchOffset = remember { mutableStateOf(height - (config.switchPadding * 2)) }
    val interactionSource = remember { MutableInteractionSource() }
    // Seeded from checked and seeded again whenever checked changes; in between, this local
    // state decides on/off.
    val state = remember(checked) { mutableStateOf(checked) }
    val selectContentOffset = remember { mutableStateOf(0.dp) }

    // Flips the local state before calling back, so onCheckedChange receives the value after the
    // click.
    fun toggleSwitch() {
        state.value = !state.value
        onCheckedChange(state.value)
    }

    // Width of the filler in front of the thumb when the switch is on
    selectContentOffset.value =
        if (state.value) width - toggleSwitchOffset.value - (config.switchPadding * 2) else 0.dp

    // Moves the filler width toward its target using the configured duration, delay and easing
    // instead of jumping. With the defaults, the on width is width minus thumb minus twice the
    // padding, which reduces to width minus height: 60 - 35 = 25dp for any padding.
    val animateSelectContentOffset = animateDpAsState(
        targetValue = if (state.value) selectContentOffset.value else 0.dp,
        animationSpec = tween(
            durationMillis = animation.animationDuration,
            delayMillis = animation.animationDelay,
            easing = animation.animationEasing
        )
    )

    // Setting indication to null removes the press ripple but keeps the click, and the track
    // colour follows state.
    Box(
        modifier =
        Modifier
            .width(width)
            .height(height)
            .clip(config.switchShape)
            .background(
                if (state.value)
                    config.selectedBackgroundColor else
                    config.unSelectedBackgroundColor
            )
            .clickable(interactionSource = interactionSource, indication = null) {
                toggleSwitch()
            }
    ) {

        Row(modifier = Modifier.fillMaxWidth()) {

            // Acts as a transparent spacer whose animated width pushes the thumb right. At 25dp,
            // the thumb's 35dp padded footprint ends exactly at the 60dp edge.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(animateSelectContentOffset.value)
                    .background(Color(0))
            )

            // Padding comes before size, so the thumb takes up its diameter plus twice the
            // padding, which equals the track height.
            Box(
                modifier =
                Modifier
                    .padding(config.switchPadding)
                    .size(toggleSwitchOffset.value)
                    .clip(config.innerBoxShape)
                    .background(config.innerBoxColor),
                contentAlignment = Alignment.Center
            ) {
                selectContent()
            }
        }
    }

}
