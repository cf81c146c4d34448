/*
 * Renders a loading placeholder card that switches between two layouts. Compact mode puts a small
 * indicator beside the title in a row. Full mode centers the indicator in a tinted circle above
 * the title and an optional subtitle. Colors come from MiuixTheme's color scheme, while text
 * styles come from MaterialTheme typography.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.loading_data
import org.jetbrains.compose.resources.stringResource
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * 图文加载页。
 * - 展示加载指示与加载标题，非紧凑模式下可附带副标题描述，统一走主题配色。
 */
@Composable
fun LoadData(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String? = null,
    compact: Boolean = false
) {
    // A caller-supplied title wins; only an empty title falls back to the localized loading
    // string.
    val suggestedTitle = title.ifEmpty {
        stringResource(Res.string.loading_data)
    }
    val palette = MiuixTheme.colorScheme
    val iconTint = palette.primary
    // Corner radius follows the mode: 16dp when compact, 20dp otherwise.
    val surfaceShape = RoundedCornerShape(if (compact) 16.dp else 20.dp)
    // Tonal elevation is 0, so the card keeps the plain surfaceContainer color without an
    // elevation tint.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = surfaceShape,
        color = palette.surfaceContainer,
        tonalElevation = 0.dp
    ) {
        if (compact) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The indicator gets the primary tint twice: once at 35% alpha and once at full
                // strength.
                LoadingIndicator(Modifier.size(42.dp, 24.dp), iconTint.copy(alpha = 0.35f), iconTint)
                Text(
                    text = suggestedTitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = palette.onSurfaceVariantSummary
                )
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 26.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The 58dp circle is filled with primary at 12% alpha and is larger than the
                // 48x26dp indicator centered inside it.
                Box(
                    modifier = Modifier
                        .size(58.dp)
                        .background(iconTint.copy(alpha = 0.12f), CircleShape)
                    ,
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator(Modifier.size(48.dp, 26.dp), iconTint.copy(alpha = 0.35f), iconTint)
                }
                Text(
                    text = suggestedTitle,
                    style = MaterialTheme.typography.titleMedium,
                    color = palette.onSurface
                )
                // Only null hides the subtitle; an empty string still adds an empty Text and its
                // 10dp spacing. Compact mode never shows the subtitle, even when one is passed.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                        color = palette.onSurfaceVariantSummary
                    )
                }
            }
        }
    }
}

/**
 * Preview uses every default: full layout, localized title and no subtitle.
 */
@Composable
private fun LoadDataPreview() {
    ThemePreviewContainer {
        LoadData()
    }
}
