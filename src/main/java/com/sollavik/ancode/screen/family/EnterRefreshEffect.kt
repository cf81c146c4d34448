/*
 * Refreshes the view-model data on each run after the first, then suspends until cancelled.
 */
package com.sollavik.ancode.screen.family

import com.sollavik.ancode.vm.family.FamilyLocationsViewModel
import kotlinx.coroutines.awaitCancellation
import androidx.compose.runtime.MutableState

private suspend fun runEnterRefresh(
	vm: FamilyLocationsViewModel,
	entered: MutableState<Boolean>
): Nothing {
	if (entered.value) vm.refreshData().join()
	entered.value = true
	// Never returns normally, which the Nothing return type requires.
	awaitCancellation()
}
