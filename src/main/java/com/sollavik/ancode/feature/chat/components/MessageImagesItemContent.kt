/*
 * Draws one 120dp rounded image cell of a lazy list, picking the path from `items` by index. In
 * preview mode, or when the path is blank, it shows a clickable placeholder icon; otherwise Coil's
 * AsyncImage loads the path. Both branches report `paths` plus the `items` index to
 * `onImageClick`, so that index only points into `paths` correctly when both lists share the same
 * order.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.image_number
import androidx.compose.foundation.lazy.LazyItemScope
import org.jetbrains.compose.resources.stringResource

/**
 * 消息图片列表中的单个图片项
 */
class MessageImagesItemContent(
    private val items: List<String>,
    private val isPreview: Boolean,
    private val onImageClick: (List<String>, Int) -> Unit,
    private val paths: List<String>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws if `index` is outside `items`.
        val path = items[index]
        // The number is one-based: index 0 gives "1". Both branches use this text as the content
        // description.
        val label = stringResource(Res.string.image_number, (index + 1).toString())
        val itemModifier = Modifier
            .size(120.dp)
            .clip(RoundedCornerShape(12.dp))
        // A blank path such as "" or "  " falls back to the placeholder even outside preview mode,
        // so AsyncImage never receives a blank model here.
        if (isPreview || path.isBlank()) {
            // 预览模式或路径为空时显示占位图标
            val onClick = remember(onImageClick, paths, index) {
                ImagePreviewOpenAction(onImageClick, paths, index)
            }
            Box(
                modifier = itemModifier
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Default.Image,
                    contentDescription = label,
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        } else {
            val onClick = remember(onImageClick, paths, index) {
                ImageOpenAction(onImageClick, paths, index)
            }
            // The clip in `itemModifier` comes before `clickable`, so the image and its click
            // ripple share the rounded corners.
            AsyncImage(
                model = path,
                contentDescription = label,
                modifier = itemModifier.clickable(onClick = onClick),
            )
        }
    }
}
