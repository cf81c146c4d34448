package com.sollavik.ancode.common.ui_components.ai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Two [StartCard]s in a padded column: one with all defaults, one with `enabled` turned off.
 */
internal val startCardSamples: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        StartCard()
        // This card differs from the first only in enabled = false, so the two show that
        // flag's effect side by side.
        StartCard(enabled = false)
    }
}
