/*
 * Starts a coroutine in the caller's scope that shows the tooltip with UserInput priority. The
 * caller, such as a click handler, returns right away instead of waiting for the tooltip.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal fun infoTooltipIconAction(scope: CoroutineScope, tooltipState: TooltipState) {
    scope.launch { tooltipState.show(MutatePriority.UserInput) }
}
