/*
 * Wraps page content in a scaffold over an animated effect background, with a top bar whose colour
 * and blur depend on how far a header has scrolled. DynamicBackgroundScaffold derives a 0 to 1
 * scroll progress from a lazy list state. That progress picks the bar colour and blur, and reaches
 * Content as a lambda so the background alpha can follow it. The optional blur backdrop records
 * the whole body, while a second backdrop, recorded by the background, is given to the content
 * through its scope. A textureBlur extension adds a rounded textured blur when a backdrop is
 * supplied.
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
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.effect.BgEffectBackground
import com.sollavik.ancode.common.ui_components.utils.BlurredBar
import com.sollavik.ancode.common.ui_components.utils.pageContentPadding
import com.sollavik.ancode.common.ui_components.utils.rememberBlurBackdrop
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.blur.BlendColorEntry
import top.yukonga.miuix.kmp.blur.rememberBlendColors
import top.yukonga.miuix.kmp.blur.textureBlur
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Stacks content in a centred full-width column over the effect background, padded for the top
 * inset and the horizontal display-cutout insets.
 */
@Composable
private fun Content(
    visible: Boolean,
    padding: PaddingValues,
    progress: () -> Float,
    backdrop: LayerBackdrop? = rememberBlurBackdrop(),
    content: @Composable () -> Unit
) {
    // Cutout insets are resolved left-to-right, so start and end are always the physical left and
    // right sides, whatever the locale.
    val startInset = WindowInsets.displayCutout.asPaddingValues().calculateLeftPadding(LayoutDirection.Ltr)
    val pagePadding = pageContentPadding(
        padding,
        padding,
        false,
        startPadding = startInset,
        endPadding = WindowInsets.displayCutout.asPaddingValues().calculateRightPadding(LayoutDirection.Ltr)
    )
    val dynamicBackground by remember(visible) { derivedStateOf { visible && visible } }
    val effectBackground by remember { mutableStateOf(true) }

    // When a backdrop is given, the background layer is recorded into it. Progress is read inside
    // the alpha lambda, so a progress of 0.25 gives alpha 0.75 and full collapse gives 0.
    BgEffectBackground(
        dynamicBackground = dynamicBackground,
        modifier = Modifier.fillMaxSize(),
        bgModifier = if (backdrop != null) Modifier.layerBackdrop(backdrop) else Modifier,
        effectBackground = effectBackground,
        alpha = { 1.0f - progress() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(
                    top = pagePadding.calculateTopPadding(),
                    start = pagePadding.calculateLeftPadding(LayoutDirection.Ltr),
                    end = pagePadding.calculateRightPadding(LayoutDirection.Ltr)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

/**
 * topBar receives the colour it should draw with; content receives the scaffold padding and a
 * scope built around the content backdrop.
 */
@Composable
fun DynamicBackgroundScaffold(
    visible: Boolean = true,
    topBar: @Composable (Color) -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    blur: LayerBackdrop? = rememberBlurBackdrop(),
    content: @Composable DynamicBackgroundScaffoldScope.(PaddingValues) -> Unit
) {
    val barInsets = WindowInsets.statusBars
    val listState = rememberLazyListState()
    // 0 while the "logoSpacer" item is fully shown, 1 once it has scrolled out of view.
    val scrollProgress by remember {
        // Example: with item index 0, a logoSpacer 200 px tall and a scroll offset of 50, progress
        // is 50 / 200 = 0.25. Any later first item gives 1. A missing or zero-size spacer gives 0,
        // which also avoids dividing by zero.
        derivedStateOf {
            if (listState.firstVisibleItemIndex > 0) {
                1.0f
            } else {
                val logoSpacer = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "logoSpacer" }
                if (logoSpacer != null && logoSpacer.size > 0) {
                    (listState.firstVisibleItemScrollOffset.toFloat() / logoSpacer.size).coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
            }
        }
    }
    // True only at exactly 1, that is once the spacer has fully left the viewport.
    val isCollapsed by remember { derivedStateOf { scrollProgress == 1.0f } }
    // Keyed on blur so that a new or removed backdrop recomputes the flag; bar blur needs both a
    // backdrop and full collapse.
    val showBarBlur by remember(blur) { derivedStateOf { blur != null && scrollProgress == 1.0f } }

    Scaffold(
        topBar = {
            val barColor = if (showBarBlur) {
                // The bar is transparent when blurred or not collapsed; the opaque surface colour
                // is used only when collapsed with no backdrop.
                Color(0)
            } else if (isCollapsed) {
                MiuixTheme.colorScheme.surface
            } else {
                Color(0)
            }
            val fadedColor = MiuixTheme.colorScheme.background.copy(
                alpha = ((scrollProgress - 0.35f) / 0.65f).coerceIn(0.0f, 1.0f)
            )
            BlurredBar(blur, showBarBlur, barInsets) {
                topBar(barColor)
            }
        },
        bottomBar = bottomBar
    ) { paddingValues ->
        Box(if (blur != null) Modifier.layerBackdrop(blur) else Modifier) {
            // Created inside the Box, so this backdrop is separate from the blur source that the
            // Box itself records into.
            val contentBackdrop = rememberBlurBackdrop()
            // Keyed on contentBackdrop, so the scope instance is rebuilt only when a different
            // backdrop object appears.
            val scope by remember(contentBackdrop) {
                mutableStateOf(DynamicBackgroundScaffoldScopeInstance(contentBackdrop))
            }
            // Only the top padding goes to Content; content gets the full padding values through
            // its own argument.
            Content(
                visible,
                PaddingValues(top = paddingValues.calculateTopPadding()),
                { scrollProgress },
                contentBackdrop
            ) {
                content(scope, paddingValues)
            }
        }
    }
}

/**
 * Applies a textured blur with 16 dp rounded corners over the given backdrop, and leaves the chain
 * unchanged when it is null. The colour stops are remembered, so the list is built only once.
 */
@Composable
fun Modifier.textureBlur(blur: LayerBackdrop?): Modifier {
    var noiseAlpha by remember { mutableFloatStateOf(0.0045f) }
    val colorStops = remember {
        listOf(
            BlendColorEntry(Color(0xCC4A4A4A), 19),
            BlendColorEntry(Color(0xFF4F4F4F), 100),
            BlendColorEntry(Color(0xFF1AF200), 106)
        )
    }

    val blurModifier = if (blur != null) {
        Modifier.textureBlur(blur, RoundedCornerShape(16.dp), 150f, noiseAlpha, rememberBlendColors(colorStops))
    } else {
        Modifier
    }

    // The blur is appended after any modifiers already in the chain.
    return this.then(blurModifier)
}
