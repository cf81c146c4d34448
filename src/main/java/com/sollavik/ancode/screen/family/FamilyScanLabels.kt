/*
 * Shows the localized gallery label as plain Text with no modifier or style, looked up in the
 * shared string resources each time it composes.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_scan_gallery
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun scanGalleryLabel() =
    Text(
        text = stringResource(Res.string.family_scan_gallery),
    )
