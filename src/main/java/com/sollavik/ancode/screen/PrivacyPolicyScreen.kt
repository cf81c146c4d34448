/*
 * Shows a bundled privacy policy document full screen, with a top bar that has the policy's
 * description as its title and a close button. Below the bar, a FileViewer reads the file that
 * getFileUri resolves from the policy type. The preview renders the first policy type inside the
 * theme container.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollavik.ancode.api_contract.PrivacyPolicyType
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import org.jetbrains.compose.ui.tooling.preview.Preview
import com.sollavik.ancode.common.ui_components.FileViewer
import com.sollavik.ancode.common.ui_components.RawFile

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacyPolicyScreen(type: PrivacyPolicyType, onClose: () -> Unit = {}) {
    // The Scaffold's padding is passed to the viewer so the file content starts below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = type.desc)
                },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        // 显示隐私政策文件内容
        FileViewer(RawFile(getFileUri(type)), Modifier.padding(padding), false, null, null, null)
    }
}

@Composable
private fun getFileUri(type: PrivacyPolicyType): String {
    // Builds the path from the type's filename under files/privacyPolicy, so a filename a.html
    // resolves through Res.getUri from files/privacyPolicy/a.html. Being composable, it can only
    // be called during composition.
    return Res.getUri("files/privacyPolicy/${type.filename}")
}

@Preview
@Composable
fun PrivacyPolicyScreenPreview() {
    ThemePreviewContainer {
        PrivacyPolicyScreen(PrivacyPolicyType.entries.first())
    }
}
