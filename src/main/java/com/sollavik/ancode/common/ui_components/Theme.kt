/*
 * Builds the app theme by driving a Miuix ThemeController and a Material 3 ColorScheme from the
 * same light or dark Miuix palette, so components from both libraries read matching colors.
 * AppTheme chooses the palette from the dark flag and nests MaterialTheme, then MiuixTheme, then
 * ScreenAdaptation around the content. The conversion extension fills the Material roles that are
 * not copied straight across by blending existing palette colors or by using fixed colors, and it
 * branches on how bright the background is. ThemePreviewContainer only forwards to AppTheme.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import kotlin.Triple
import top.yukonga.miuix.kmp.theme.ColorSchemeMode
import top.yukonga.miuix.kmp.theme.Colors as ThemeColors
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.theme.ThemeController
import top.yukonga.miuix.kmp.theme.darkColorScheme
import top.yukonga.miuix.kmp.theme.lightColorScheme

/**
 * 计算深色主题
 */
private val darkColorScheme = darkColorScheme()

/**
 * 计算浅色主题
 */
private val lightColorScheme = lightColorScheme(
    secondary = Color(0xFF64748B)
)

/**
 *
 * 封装MaterialTheme
 */
@Composable
fun ThemePreviewContainer(
    isInDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Previews go through the same AppTheme nesting as real screens, so they render with the same
    // colors and wrappers.
    AppTheme(
        isInDarkTheme = isInDarkTheme
    ) {
        content()
    }
}

/**
 * 主题更新功能实现
 */
@Composable
fun AppTheme(
    isInDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The key makes the controller be rebuilt only when the dark flag flips, not on every
    // recomposition.
    val states = remember(isInDarkTheme) {
        ThemeController(
            mode = if (isInDarkTheme) ColorSchemeMode.Dark else ColorSchemeMode.Light,
            currLightColorScheme = lightColorScheme,
            currDarkColorScheme = darkColorScheme,
        )
    }

    // Material components get a scheme converted from the same palette object the controller
    // holds, so the two themes stay in step.
    MaterialTheme(
        colorScheme = if (isInDarkTheme) darkColorScheme.toMaterial3ColorScheme() else lightColorScheme.toMaterial3ColorScheme(),
    ) {
        // 提供主题状态，并对内容做屏幕适配
        MiuixTheme(states, null) {
            ScreenAdaptation {
                content()
            }
        }
    }
}

/**
 * Brightness uses Rec. 709 luma weights on the color channels: a white background gives 1.0, which
 * is over 0.5, so it counts as light; a grey of 0.5 in every channel gives exactly 0.5, which is
 * not over the limit, so it counts as dark.
 */
internal fun ThemeColors.toMaterial3ColorScheme(): ColorScheme {
    // 按背景色的亮度判断是否为浅色配色
    val isLightColorScheme =
        background.red * 0.2126f + background.green * 0.7152f + background.blue * 0.0722f > 0.5f

    // Tertiary and onTertiary repeat the secondary colors, while tertiaryContainer further down is
    // read from the palette.
    val tertiary = secondary
    val onTertiary = onSecondary
    // Outline moves 35% of the way from surfaceVariant toward onSurface, and outlineVariant moves
    // only 15%, so it is the fainter border.
    val outline = lerp(surfaceVariant, onSurface, 0.35f)
    val outlineVariant = lerp(surfaceVariant, onSurface, 0.15f)
    val scrim = Color.Black.copy(alpha = 0.32f)

    // Inverse surfaces are fixed near-black and near-white pairs, swapped per mode, and
    // inversePrimary is plain primary in both branches.
    val (inverseSurface, inverseOnSurface, inversePrimary) = if (isLightColorScheme) {
        Triple(Color(0xFF313033), Color(0xFFF4EFF4), primary)
    } else {
        Triple(Color(0xFFE6E1E5), Color(0xFF313033), primary)
    }

    // In light mode the brightest and lowest containers are pure white, while in dark mode they
    // come from surface: brightened 10% toward onSurface, or darkened 20% or 40% toward black.
    val surfaceBright = if (isLightColorScheme) Color.White else lerp(surface, onSurface, 0.1f)
    val surfaceDim =
        if (isLightColorScheme) lerp(surface, onSurface, 0.06f) else lerp(surface, Color.Black, 0.2f)
    val surfaceContainerLow =
        if (isLightColorScheme) lerp(surface, Color.White, 0.5f) else lerp(surface, Color.Black, 0.2f)
    val surfaceContainerLowest = if (isLightColorScheme) Color.White else lerp(surface, Color.Black, 0.4f)

    // Fixed roles take the container colors in light mode and in dark mode lighten the accent 80%
    // toward white; each Dim variant is 15% darker, and each onFixedVariant moves 20% toward its
    // fixed color.
    val primaryFixed = if (isLightColorScheme) primaryContainer else lerp(primary, Color.White, 0.8f)
    val primaryFixedDim = lerp(primaryFixed, Color.Black, 0.15f)
    val onPrimaryFixed = if (isLightColorScheme) onPrimaryContainer else Color(0xFF001E2F)
    val onPrimaryFixedVariant = lerp(onPrimaryFixed, primaryFixed, 0.2f)

    val secondaryFixed = if (isLightColorScheme) secondaryContainer else lerp(secondary, Color.White, 0.8f)
    val secondaryFixedDim = lerp(secondaryFixed, Color.Black, 0.15f)
    val onSecondaryFixed = if (isLightColorScheme) onSecondaryContainer else Color(0xFF1D1B20)
    val onSecondaryFixedVariant = lerp(onSecondaryFixed, secondaryFixed, 0.2f)

    val tertiaryFixed = if (isLightColorScheme) tertiaryContainer else lerp(tertiary, Color.White, 0.8f)
    val tertiaryFixedDim = lerp(tertiaryFixed, Color.Black, 0.15f)
    val onTertiaryFixed = if (isLightColorScheme) onTertiaryContainer else Color(0xFF251431)
    val onTertiaryFixedVariant = lerp(onTertiaryFixed, tertiaryFixed, 0.2f)

    // Arguments are positional and must follow the ColorScheme constructor order; the twentieth,
    // surfaceTint, is given primary.
    return ColorScheme(
        primary,
        onPrimary,
        primaryContainer,
        onPrimaryContainer,
        inversePrimary,
        secondary,
        onSecondary,
        secondaryContainer,
        onSecondaryContainer,
        tertiary,
        onTertiary,
        tertiaryContainer,
        onTertiaryContainer,
        background,
        onBackground,
        surface,
        onSurface,
        surfaceVariant,
        onSurfaceVariant,
        primary,
        inverseSurface,
        inverseOnSurface,
        error,
        onError,
        errorContainer,
        onErrorContainer,
        outline,
        outlineVariant,
        scrim,
        surfaceBright,
        surfaceDim,
        surfaceContainer,
        surfaceContainerHigh,
        surfaceContainerHighest,
        surfaceContainerLow,
        surfaceContainerLowest,
        primaryFixed,
        primaryFixedDim,
        onPrimaryFixed,
        onPrimaryFixedVariant,
        secondaryFixed,
        secondaryFixedDim,
        onSecondaryFixed,
        onSecondaryFixedVariant,
        tertiaryFixed,
        tertiaryFixedDim,
        onTertiaryFixed,
        onTertiaryFixedVariant,
    )
}
