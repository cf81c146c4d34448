/*
 * Builds a screen whose top app bar reacts to how far a list has scrolled past an item keyed
 * "logoSpacer", with the content drawn over an effect background. HomeScreen turns the list state
 * into a scroll progress from 0 to 1. From that progress it derives the bar colour, the title
 * alpha and whether the blurred bar is on, and it passes the same progress to AboutContent as a
 * lambda. AboutContent fades its background out as the title fades in, and lays out a header
 * column padded for the bar and the display cutouts. When rememberBlurBackdrop returns a backdrop,
 * the content is recorded with layerBackdrop so the bar can draw from it.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.effect.BgEffectBackground
import com.sollavik.ancode.common.ui_components.utils.BlurredBar
import com.sollavik.ancode.common.ui_components.utils.pageContentPadding
import com.sollavik.ancode.common.ui_components.utils.rememberBlurBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import kotlin.ranges.coerceIn
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun HomeScreen(
    onBack: () -> Unit = {},
) {
    val scrollBehavior = MiuixScrollBehavior()
    val listState = rememberLazyListState()
    // 0 while the logo spacer is fully visible, 1 once it has scrolled out
    val scrollProgress by remember {
        // Example: a spacer 400 px tall scrolled by 100 px gives 100 / 400 = 0.25.
        derivedStateOf {
            // Once any later item is first, the spacer has fully left the viewport, so progress is
            // pinned at 1.
            if (listState.firstVisibleItemIndex > 0) {
                1f
            } else {
                val logoSpacer = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "logoSpacer" }
                // A missing or zero-height spacer would make the division meaningless, so the
                // progress stays at 0.
                if (logoSpacer != null && logoSpacer.size > 0) {
                    (listState.firstVisibleItemScrollOffset.toFloat() / logoSpacer.size).coerceIn(0f, 1f)
                } else {
                    0f
                }
            }
        }
    }
    val backdrop = rememberBlurBackdrop()
    val isCollapsed by remember { derivedStateOf { scrollProgress == 1.0f } }
    // Keyed on backdrop so a new or null backdrop rebuilds the derived state, and blur only turns
    // on when fully collapsed.
    val blurEnabled by remember(backdrop) { derivedStateOf { backdrop != null && scrollProgress == 1.0f } }
    Scaffold(
        topBar = {
            val containerColor = if (blurEnabled) {
                // With blur on, the bar is transparent so the blurred backdrop shows through.
                // Without blur, it is solid surface only when collapsed and transparent otherwise.
                Color(0)
            } else if (isCollapsed) {
                MiuixTheme.colorScheme.surface
            } else {
                Color(0)
            }
            val titleColor = MiuixTheme.colorScheme.onSurface.copy(
                alpha = ((scrollProgress - 0.35f) / 0.65f).coerceIn(0f, 1f)
            )
            BlurredBar(backdrop, blurEnabled, scrollBehavior) {
                TopAppBar(
                    title = "关于我们",
                    color = containerColor,
                    titleColor = titleColor,
                    navigationIcon = { BackNavigationIcon(onBack) },
                    scrollBehavior = scrollBehavior,
                )
            }
        }
    ) { padding ->
        Box(if (backdrop != null) Modifier.layerBackdrop(backdrop) else Modifier) {
            // Only the scaffold's top inset is forwarded. The lambda lets the progress be read
            // inside AboutContent instead of at this call.
            AboutContent(false, PaddingValues(top = padding.calculateTopPadding())) { scrollProgress }
        }
    }
}

@Composable
private fun AboutContent(
    isAnimationEnabled: Boolean,
    padding: PaddingValues,
    alpha: () -> Float
) {
    val backdrop = rememberBlurBackdrop()
    // The cutout insets are resolved as left and right under Ltr, so they are added to the
    // matching horizontal sides whatever the layout direction.
    val contentPadding = pageContentPadding(
        padding,
        padding,
        false,
        40.dp,
        WindowInsets.displayCutout.asPaddingValues().calculateLeftPadding(LayoutDirection.Ltr),
        WindowInsets.displayCutout.asPaddingValues().calculateRightPadding(LayoutDirection.Ltr),
    )
    val dynamicBackground = remember(isAnimationEnabled) {
        derivedStateOf { isAnimationEnabled && isAnimationEnabled }
    }
    val effectBackground = remember { mutableStateOf(true) }
    val density = LocalDensity.current
    // Measured height of the header column
    var headerHeight by remember { mutableStateOf(300.dp) }
    BgEffectBackground(
        dynamicBackground = dynamicBackground.value,
        modifier = Modifier.fillMaxSize(),
        bgModifier = if (backdrop != null) Modifier.layerBackdrop(backdrop) else Modifier,
        effectBackground = effectBackground.value,
        alpha = { 1f - alpha() },
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = contentPadding.calculateLeftPadding(LayoutDirection.Ltr),
                    top = contentPadding.calculateTopPadding() + 52.dp + 0.dp,
                    end = contentPadding.calculateRightPadding(LayoutDirection.Ltr),
                )
                .onSizeChanged { headerHeight = with(density) { it.height.toDp() } },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
        }
    }
}
