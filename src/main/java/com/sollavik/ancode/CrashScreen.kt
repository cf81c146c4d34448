/*
 * Lays out the crash report as one full-screen column: the title, the version line and the hint,
 * then the scrollable monospace log, then a row of copy, close and restart buttons. Every text,
 * including the button labels, comes in as a parameter. The buttons only call back through
 * onCopyLog, onClose and onRestart, so the caller handles the clipboard, closing and restarting.
 */
package com.sollavik.ancode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/** The crash report that CrashActivity shows: what happened, the log, and copy / close / restart. */
@Composable
fun CrashScreen(
    crashInfo: String,
    versionInfo: String,
    title: String,
    detailsHint: String,
    copyLogLabel: String,
    closeLabel: String,
    restartLabel: String,
    onRestart: () -> Unit,
    onCopyLog: () -> Unit,
    onClose: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // safeDrawingPadding keeps the content clear of the system bars and cutouts before the 16
        // dp inner padding is added.
        Column(
            modifier = Modifier.safeDrawingPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            Text(versionInfo, style = MaterialTheme.typography.bodyMedium)
            Text(detailsHint, style = MaterialTheme.typography.bodyMedium)
            Text(
                crashInfo,
                modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.bodySmall,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onCopyLog) { Text(copyLogLabel) }
                OutlinedButton(onClick = onClose) { Text(closeLabel) }
                Button(onClick = onRestart) { Text(restartLabel) }
            }
        }
    }
}
