/*
 * Lays out a one-row picker header from PickerHeaderConfig, with an optional cancel label, a title
 * and a done label whose clicks call onCancel and onDone.
 */
package com.sollavik.ancode.common.ui_components.picker.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.picker.config.PickerHeaderConfig

/**
 * 选择器头部：左侧可选的取消按钮、居中标题、右侧完成按钮。
 * config.enabled 为 false 时不渲染。
 */
@Composable
fun PickerHeader(
    config: PickerHeaderConfig,
    onDone: () -> Unit,
    onCancel: () -> Unit = {}
) {
    if (!config.enabled) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null cancelLabel leaves out the cancel text, and onCancel defaults to a no-op, so a
        // caller may supply neither.
        if (config.cancelLabel != null) {
            Text(
                text = config.cancelLabel,
                modifier = Modifier
                    .clickable { onCancel() }
                    .padding(4.dp),
                color = config.cancelLabelColor,
                style = config.cancelLabelStyle
            )
        }
        // weight(1f) gives the title all the width the labels leave, which keeps the done label at
        // the right edge with or without a cancel label.
        Text(
            text = config.title,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            style = config.titleStyle
        )
        // The done label is always shown while the header is enabled.
        Text(
            text = config.doneLabel,
            modifier = Modifier
                .clickable { onDone() }
                .padding(4.dp),
            color = config.doneLabelColor,
            style = config.doneLabelStyle
        )
    }
}
