/*
 * Shows a dialog that guides the user toward granting notification permission. It appears only
 * when the stored settings say to ask, the user hasn't closed it in this composition, and the
 * permission state reports it can still be requested. Showing it records the ask, and confirming
 * closes it, then launches the system request on this composable's coroutine scope.
 */
package com.sollavik.ancode.screen.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.permissions.canRequest
import com.sollavik.ancode.common.permissions.notification.NotificationPermission
import com.sollavik.ancode.common.repository.NotificationPermissionSettings
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.notice_confirm
import com.sollavik.ancode.resources.notice_permission_guide_message
import com.sollavik.ancode.resources.notice_permission_guide_title
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
fun NoticePermissionGuide() {
    val scope = rememberCoroutineScope()
    // Keyed on the scope, so the permission helper is rebuilt only if the composition's coroutine
    // scope changes; its state flow feeds the show check.
    val permission = remember(scope) { NotificationPermission(scope) }
    val state by permission.state.collectAsState()
    // Read once and remembered, so recording the ask below does not hide a dialog already on
    // screen.
    val shouldAsk = remember { NotificationPermissionSettings.shouldAsk() }
    var dismissed by remember { mutableStateOf(false) }
    val show = shouldAsk && !dismissed && state.canRequest

    // Keyed on show, so the ask is recorded once each time the dialog turns visible, not on every
    // recomposition.
    LaunchedEffect(show) {
        if (show) {
            NotificationPermissionSettings.markAsked()
        }
    }

    if (show) {
        val title = stringResource(Res.string.notice_permission_guide_title)
        val message = stringResource(Res.string.notice_permission_guide_message)
        AlertDialog(
            onDismissRequest = { dismissed = true },
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = {
                // Cancel and confirm share one right-aligned row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
                ) {
                    // Cancel only hides the dialog for this composition; no permission request is
                    // made.
                    TextButton(onClick = { dismissed = true }) {
                        Text(stringResource(Res.string.cancel))
                    }
                    TextButton(
                        onClick = {
                            dismissed = true
                            scope.launch {
                                // Dismissed is set first so the dialog closes at once; the request
                                // runs in the remembered scope and is cancelled if this composable
                                // leaves composition.
                                permission.requestPermission()
                            }
                        }
                    ) {
                        Text(stringResource(Res.string.notice_confirm))
                    }
                }
            }
        )
    }
}
