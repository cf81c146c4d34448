/*
 * Supplies the Later and Update Now labels as BoxScope content, plus three sample
 * UpdateVersionDialog setups with no-op callbacks. The samples are an optional update with
 * markdown notes, a forced update without progress, and a forced update at 35 percent progress
 * with empty notes.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.later
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.update_now
import org.jetbrains.compose.resources.stringResource

@Composable
fun BoxScope.renderLaterLabel() {
    // The text comes from a string resource, so the label follows the current locale.
    Text(
        text = stringResource(Res.string.later),
        color = Color(0xFF9E9E9E),
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun BoxScope.renderUpdateNowButton() {
    Text(
        text = stringResource(Res.string.update_now),
        modifier = Modifier.padding(horizontal = 12.dp),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )
}
// 版本更新
@Composable
fun renderUpdateDialogPreview() {
    // The notes combine a level-two heading, a numbered item and a blockquote, so the dialog's
    // markdown rendering shows several element kinds.
    UpdateVersionDialog(
        versionName = "1.27.3",
        content = "## 3.2.1 更新说明\n\n1. 新增接口：获取最新版本信息接口\n\n> 这是测试",
        forceUpdate = false,
        progress = null,
        onConfirm = { },
        onCancel = { }
    )
}

// 强制更新 +无进度
@Composable
fun renderSecurityUpdatePreview() {
    UpdateVersionDialog(
        versionName = "1.27.3",
        content = "1. 重要安全更新\n2. 修复关键漏洞",
        forceUpdate = true,
        progress = null,
        onConfirm = { },
        onCancel = { }
    )
}

// 强制更新 +进度
@Composable
fun renderProgressUpdatePreview() {
    // A non-null progress of 0.35f with empty notes shows the progress state by itself.
    UpdateVersionDialog(
        versionName = "1.27.3",
        content = "",
        forceUpdate = true,
        progress = 0.35f,
        onConfirm = { },
        onCancel = { }
    )
}
