package com.sollavik.ancode.common.ui_components.utils

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import top.yukonga.miuix.kmp.basic.ScrollBehavior

/** Blur radius of the bar over the scrolled content. */
private val BarBlurRadius = 25.dp

/**
 * The backdrop that blurred bars sample. Null below Android 12, where there is no RenderEffect
 * blur: callers then draw opaque bars.
 */
@Composable
fun rememberBlurBackdrop(): LayerBackdrop? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) rememberLayerBackdrop() else null

/** A top bar that shows the blurred [backdrop] behind it while [blurEnabled]. */
@Composable
fun BlurredBar(
    backdrop: LayerBackdrop?,
    blurEnabled: Boolean,
    scrollBehavior: ScrollBehavior?,
    content: @Composable () -> Unit,
) {
    Box(blurModifier(backdrop, blurEnabled)) { content() }
}

/** As above, for bars that pad themselves by [insets] instead of following a scroll behaviour. */
@Composable
fun BlurredBar(
    backdrop: LayerBackdrop?,
    blurEnabled: Boolean,
    insets: WindowInsets,
    content: @Composable () -> Unit,
) {
    Box(blurModifier(backdrop, blurEnabled).windowInsetsPadding(insets)) { content() }
}

private fun blurModifier(backdrop: LayerBackdrop?, blurEnabled: Boolean): Modifier =
    if (backdrop != null && blurEnabled) {
        Modifier.drawBackdrop(
            backdrop = backdrop,
            shape = { RectangleShape },
            effects = { blur(BarBlurRadius.toPx()) },
        )
    } else {
        Modifier
    }

/**
 * Padding for page content under a top bar: the top of [topPadding] plus [extraTopPadding], the
 * bottom of [bottomPadding], and the given side paddings. On a wide screen the bottom bar sits
 * beside the content, so no bottom padding is added.
 */
fun pageContentPadding(
    topPadding: PaddingValues,
    bottomPadding: PaddingValues,
    isWideScreen: Boolean,
    extraTopPadding: Dp = 0.dp,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
): PaddingValues = PaddingValues(
    start = startPadding,
    top = topPadding.calculateTopPadding() + extraTopPadding,
    end = endPadding,
    bottom = if (isWideScreen) 0.dp else bottomPadding.calculateBottomPadding(),
)
