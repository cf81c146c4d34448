package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.report_generate_confirm
import org.jetbrains.compose.resources.stringResource

/**
 * RowScope receiver matches the content slot of Material3 buttons, so this can be passed directly
 * as a button's content.
 */
@Composable
private fun RowScope.cancelContent() {
    Text(stringResource(Res.string.cancel))
}

/**
 * The icon has no visible label, so the back string serves as its accessibility description.
 */
@Composable
private fun backContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back))
}

@Composable
private fun RowScope.generateConfirmContent() {
    Text(stringResource(Res.string.report_generate_confirm))
}
