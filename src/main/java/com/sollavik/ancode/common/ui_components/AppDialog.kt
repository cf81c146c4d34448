package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.extra.SuperDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The app's dialog: shown while [visible], with a title, an optional message and the caller's buttons. */
@Composable
fun AppDialog(
    visible: Boolean,
    title: String,
    onDismissRequest: () -> Unit,
    message: String? = null,
    content: @Composable () -> Unit,
) {
    SuperDialog(show = visible, title = title, onDismissRequest = onDismissRequest) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (message != null) {
                Text(message, color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
            }
            content()
        }
    }
}

/** A dialog that asks to confirm [message]; [buttons] carry the choices. */
@Composable
fun ConfirmDialog(
    visible: Boolean,
    message: String,
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    title: String? = null,
) {
    SuperDialog(show = visible, title = title, onDismissRequest = onDismissRequest) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(message)
            buttons()
        }
    }
}
