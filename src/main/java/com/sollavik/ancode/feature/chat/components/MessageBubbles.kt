/*
 * Two composable wrappers frame chat message content in rounded Material surfaces. The user bubble
 * uses a fixed pink fill with white content color. The assistant bubble takes its fill from the
 * theme palette, read through a composition local. Each places the caller's content lambda inside
 * a padded Column, so callers supply the rows and the bubble supplies only shape, color and
 * padding. A private preview composes sample messages inside the theme preview container.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.LocalAppColors

/**
 * 用户消息气泡 — 粉色背景，白色内容
 */
@Composable
internal fun UserBubble(content: @Composable () -> Unit) {
    // The top-end corner is square and the other three are rounded 16dp, mirroring
    // AssistantBubble's square top-start corner.
    Surface(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 0.dp, bottomEnd = 16.dp, bottomStart = 16.dp),
        color = Color(0xFFFF9BBA),
        contentColor = Color.White
    ) {
        // The 16dp padding sits inside the pink fill, so it widens the bubble rather than spacing
        // it from neighbours; several content children stack vertically.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            content()
        }
    }
}

/**
 * AI 回复气泡 — 主题颜色背景
 */
@Composable
internal fun AssistantBubble(content: @Composable () -> Unit) {
    // Reading the composition local here lets the bubble's fill follow whichever palette the
    // enclosing theme provides.
    val palette = LocalAppColors.current
    // No contentColor is passed, so Surface falls back to its default for this fill, unlike the
    // user bubble's fixed white.
    Surface(
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 16.dp),
        color = palette.cardBackground,
    ) {
        Column(
            modifier = Modifier.padding(14.dp)
        ) {
            content()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    ThemePreviewContainer( ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(Color(0xFFF6F7FF))
                .padding(16.dp), 
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // The negative y offset moves the user bubbles up 2dp when drawn without changing the
            // space they take in the spaced parent column.
            Column(
                Modifier
                    .fillMaxWidth()
                    .offset(y = (-2).dp), 
                horizontalAlignment = Alignment.Start
            ) {
                UserBubble { Text("医院在哪里") }
                Spacer(Modifier.height(8.dp))
                UserBubble { Text("导航去") }
            }
            // The nested Columns give 12dp between sections and 8dp between lines inside one
            // section.
            AssistantBubble {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text("以下为根据现导航地址推荐的前3家医院：")
                        Text("市第一人民医院 · 建设路123号 · 0000-0000000 · 约1.2km")
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text("以下为导航路线：")
                        Text("请点击“高德地图APP导航”在高德地图中查看最新的导航")
                    }
                }
            }
        }
    }
}
