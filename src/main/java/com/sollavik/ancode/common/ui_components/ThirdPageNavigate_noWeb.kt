/*
 * As soon as it enters composition, this calls onBack and then asks LocalUriHandler to open the
 * URL in an external handler.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalUriHandler
import kotlin.Unit

@Composable
fun ThirdPageNavigate(
    url: String,
    onBack: () -> Unit,
) {
    val handler = LocalUriHandler.current
    // 进入后先回调返回，再交由系统打开链接
    LaunchedEffect(Unit) {
        onBack()
        handler.openUri(url)
    }
}
