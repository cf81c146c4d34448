/*
 * Shows the caller's content followed by a small blue copy icon; tapping the icon puts textString
 * on the clipboard and then calls onSuccess. By default the content is textString itself as plain
 * text.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@Composable
fun CopyText(
    textString: String,
    onSuccess: () -> Unit = {},
    content: @Composable () -> Unit = { Text(text = textString) }
) {
    val clipboard = LocalClipboardManager.current
    // Scope bound to this composable's lifetime, so a pending copy is cancelled if the row leaves
    // composition.
    val scope = rememberCoroutineScope()

    Row(verticalAlignment = Alignment.CenterVertically) {
        content()

        Spacer(modifier = Modifier.width(4.dp))

        Icon(
            imageVector = Icons.Filled.ContentCopy,
            contentDescription = "Copy",
            modifier = Modifier
                .size(14.dp)
                .clickable {
                    scope.launch {
                        // Wraps the text as an AnnotatedString with no styles, so only the raw
                        // characters are copied.
                        clipboard.setText(AnnotatedString(textString))
                        // Runs after setText returns, so onSuccess is skipped if setting the
                        // clipboard throws.
                        onSuccess()
                    }
                },
            tint = Color(0xFF448AFF)
        )
    }
}
