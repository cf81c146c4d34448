/*
 * Supplies the invite screen's poster QR share label from string resources; it extends BoxScope,
 * so callers place it inside a Box.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_invite_share_poster_qr
import org.jetbrains.compose.resources.stringResource

@Composable
fun BoxScope.sharePosterQrLabel() {
    Text(stringResource(Res.string.family_invite_share_poster_qr))
}
