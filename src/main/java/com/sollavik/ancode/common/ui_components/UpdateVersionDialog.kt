/*
 * Shows a modal app-update dialog with the version, scrollable release notes, and either action
 * buttons or a download progress bar. The caller drives it through two inputs: a non-null progress
 * switches it to the downloading layout, and isUpdating hides the Later button. Either input also
 * stops the user from closing the dialog. The two callbacks are the dialog's only outputs, and the
 * dialog never changes its own state. Three previews show the normal, downloading and forced
 * states.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.downloading
import com.sollavik.ancode.resources.new_version_found
import com.sollavik.ancode.resources.update_notes
import com.sollavik.ancode.resources.version_updating
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * Stateless: the caller must recompose with new isUpdating or progress values, because clicks only
 * call onLater or onUpdateNow. A progress between 0 and 1 is expected, since it is used as the bar
 * fraction and multiplied by 100 for the label.
 */
@Composable
fun UpdateVersionDialog(
    version: String,
    notes: String,
    isUpdating: Boolean = false,
    progress: Float? = null,
    onLater: () -> Unit,
    onUpdateNow: () -> Unit,
) {
    // Downloading is inferred only from progress being non-null, separately from isUpdating. That
    // is why the two flags are checked together wherever closing is decided.
    val isDownloading = progress != null
    // 当正在升级或进度有效时，禁止外部关闭对话框
    val safeDismiss = {
        if (!isUpdating && !isDownloading) onLater()
    }
    // Closing is blocked twice: back press and outside clicks are turned off in DialogProperties,
    // and safeDismiss checks again before calling onLater.
    Dialog(
        onDismissRequest = safeDismiss,
        properties = DialogProperties(
            dismissOnBackPress = !isUpdating && !isDownloading,
            dismissOnClickOutside = !isUpdating && !isDownloading,
        ),
    ) {
        BoxWithConstraints {
            // maxHeight is the height the dialog window allows. It is read here so the notes area
            // below can be sized against it.
            val availableHeight = maxHeight
            // The card width is capped at 400dp but still fills narrower windows. The white
            // container is fixed and ignores the theme surface color.
            Card(
                modifier = Modifier.widthIn(max = 400.dp).fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // weight(1f) gives the title and version badge all the row width left
                            // after the fixed 90dp icon box, so a long title wraps instead of
                            // pushing the icon out.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = stringResource(
                                        if (isDownloading) Res.string.version_updating
                                        else Res.string.new_version_found
                                    ),
                                    color = Color(0xFF1A1A1A),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 22.sp),
                                )
                                Spacer(Modifier.height(10.dp))
                                Box(
                                    modifier = Modifier
                                        .background(Color(0xFFE8F4FD), RoundedCornerShape(20.dp))
                                        .padding(horizontal = 14.dp, vertical = 5.dp)
                                ) {
                                    // The version is prefixed with a literal "V", so passing
                                    // "1.2.3" shows "V1.2.3". A version that already starts with V
                                    // would show it twice.
                                    Text(
                                        text = "V$version",
                                        color = Color(0xFF2196F3),
                                        fontWeight = FontWeight.SemiBold,
                                        style = MaterialTheme.typography.labelMedium,
                                    )
                                }
                            }
                            // The 90dp box centers an 80dp glow canvas behind a 56dp gradient
                            // circle, so the glow shows as a 12dp ring around the circle.
                            Box(modifier = Modifier.size(90.dp), contentAlignment = Alignment.Center) {
                                // 图标背后的光晕
                                Canvas(modifier = Modifier.size(80.dp)) {
                                    // The radius is half the canvas's smaller side, 40dp for the
                                    // 80dp canvas, so the faded circle fills the canvas exactly.
                                    drawCircle(
                                        brush = Brush.radialGradient(
                                            listOf(Color(0xFF64B5F6).copy(alpha = 0.2f), Color.Transparent)
                                        ),
                                        radius = size.minDimension / 2f,
                                    )
                                }
                                Box(
                                    modifier = Modifier
                                        .size(56.dp)
                                        .background(
                                            Brush.linearGradient(listOf(Color(0xFF42A5F5), Color(0xFF1E88E5))),
                                            CircleShape
                                        ),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // The icon is decorative, hence the null content description.
                                    // It is rotated -45 degrees inside the circle.
                                    Icon(
                                        imageVector = Icons.Filled.RocketLaunch,
                                        contentDescription = null,
                                        modifier = Modifier.size(30.dp).rotate(-45f),
                                        tint = Color.White,
                                    )
                                }
                            }
                        }
                        Spacer(Modifier.height(12.dp))
                        // Worked example for the notes height cap: an 800dp window gives 400dp,
                        // while a 200dp window gives 100dp, which is raised to 150dp. It is an
                        // upper bound, so short notes stay shorter.
                        Column {
                            Text(
                                text = stringResource(Res.string.update_notes),
                                color = Color(0xFF424242),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.labelLarge,
                            )
                            Spacer(Modifier.height(8.dp))
                            // 更新说明区域最多占可用高度的一半，但不少于 150dp
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = (availableHeight * 0.5f).coerceAtLeast(150.dp))
                                    .background(Color(0xFFF5F5F5), RoundedCornerShape(12.dp))
                                    .padding(12.dp)
                            ) {
                                // The scroll is inside the capped box, so notes longer than the
                                // cap scroll while the title and buttons stay in place.
                                Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                                    // The notes string goes unchanged to MarkdownContent together
                                    // with the grey text color.
                                    MarkdownContent(notes, Modifier.fillMaxWidth(), Color(0xFF616161))
                                }
                            }
                        }
                        // This branch replaces the buttons entirely, so while progress is non-null
                        // neither callback can be triggered from the dialog.
                        if (isDownloading) {
                            Column {
                                Spacer(Modifier.height(8.dp))
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = stringResource(Res.string.downloading),
                                        color = Color(0xFF9E9E9E),
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                    // The !! cannot fail here because this branch runs only when
                                    // progress is non-null. toInt truncates, so 0.425 shows 42%,
                                    // and 0.999 shows 99% rather than 100%.
                                    Text(
                                        text = "${(progress!! * 100).toInt()}%",
                                        color = Color(0xFF2196F3),
                                        fontWeight = FontWeight.SemiBold,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                                Spacer(Modifier.height(8.dp))
                                // The lambda reads the progress value captured in this
                                // composition, and each new value from the caller recomposes with
                                // a fresh lambda.
                                LinearProgressIndicator(
                                    progress = { progress!! },
                                    modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
                                    color = Color(0xFF2196F3),
                                    trackColor = Color(0xFFE3F2FD),
                                    strokeCap = StrokeCap.Round,
                                )
                                Spacer(Modifier.height(4.dp))
                            }
                        } else {
                            // Buttons appear only when not downloading. If isUpdating is true and
                            // progress is null, only Update now is left and the dialog cannot be
                            // dismissed, so the user must pick it.
                            Spacer(Modifier.height(16.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // 仅在未开始下载时提供“稍后”
                                if (!isUpdating) {
                                    // The button labels are hardcoded English strings, while the
                                    // title and notes heading come from string resources.
                                    TextButton(onClick = onLater) { Text("Later") }
                                    Spacer(Modifier.width(8.dp))
                                }
                                // Update now is offered in both button states. What happens after
                                // the click is up to onUpdateNow and any new inputs it causes.
                                Button(
                                    onClick = onUpdateNow,
                                    modifier = Modifier.height(42.dp),
                                    shape = RoundedCornerShape(24.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2196F3)),
                                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                                ) { Text("Update now") }
                            }
                        }
                    }
                }
            }
        }
    }
}

// ===================== Preview Composables =====================

@Preview
@Composable
private fun UpdateVersionDialogPreview() {
    // Normal state: not updating and no progress, so both buttons show and the dialog can be
    // dismissed.
    ThemePreviewContainer {
        UpdateVersionDialog(
            version = "1.2.3",
            notes = """
                ## 更新日志
                - 修复了一些 bug
                - 优化了性能
                - 新增了一些功能
            """.trimIndent(),
            isUpdating = false,
            progress = null,
            onLater = {},
            onUpdateNow = {}
        )
    }
}

@Preview
@Composable
private fun UpdateVersionDialogDownloadingPreview() {
    // Downloading state: 0.42 progress shows the progress bar with a percentage label in place of
    // the buttons, under the updating title.
    ThemePreviewContainer {
        UpdateVersionDialog(
            version = "9.9.9",
            notes = """
            ## 新版本
            - 更多功能
            - 更好体验
        """.trimIndent(),
            isUpdating = true,
            progress = 0.42f,
            onLater = {},
            onUpdateNow = {}
        )
    }
}

@Preview
@Composable
private fun UpdateVersionDialogForcePreview() {
    ThemePreviewContainer {
        // Forced state: isUpdating is true without progress, so the Later button and every dismiss
        // path are off, and this onLater is never called.
        UpdateVersionDialog(
            version = "2.0.0",
            notes = "重大更新，需要安装新版本才能继续使用。",
            isUpdating = true,
            progress = null,
            onLater = {}, // 强制更新模式隐藏稍后按钮
            onUpdateNow = {}
        )
    }
}
