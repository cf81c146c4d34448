/*
 * Holds a composable lambda that lays out two StartCard calls in a column with 16 dp padding and
 * 16 dp spacing between them.
 */
package com.sollavik.ancode.common.ui_components.ai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object StartCardSingletons {
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$1769369584`: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                StartCard()
                // The second card passes enabled = false, while the first uses StartCard's default
                // arguments, so the two render side by side for comparison.
                StartCard(enabled = false)
            }
        }
}
