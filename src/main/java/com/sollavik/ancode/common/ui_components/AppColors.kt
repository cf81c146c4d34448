/*
 * Maps the enclosing MiuixTheme colour scheme onto the few page colours the app uses. Each read of
 * LocalAppColors.current builds a new AppColors from that scheme. Nothing is stored.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * 应用页面常用配色，取自 [AppTheme] 当前的 miuix 配色（随深浅色切换）。
 */
class AppColors(
    val background: Color,
    val cardBackground: Color,
    val avatarTint: Color,
    val avatarBackground: Color,
    val hintColor: Color,
)

object LocalAppColors {
    val current: AppColors
        /**
         * avatarTint and hintColor both take onSurfaceVariantSummary, so they are always the same
         * colour.
         */
        @Composable @ReadOnlyComposable get() = MiuixTheme.colorScheme.let {
            AppColors(
                background = it.background,
                cardBackground = it.surfaceContainer,
                avatarTint = it.onSurfaceVariantSummary,
                avatarBackground = it.secondaryContainer,
                hintColor = it.onSurfaceVariantSummary,
            )
        }
}
