/*
 * Joins the group view model's load(), then suspends until cancelled.
 */
package com.sollavik.ancode.screen.family

import com.sollavik.ancode.vm.family.FamilyGroupViewModel
import kotlinx.coroutines.awaitCancellation

suspend fun FamilyGroupViewModel.loadAndAwaitCancellation() {
    load().join()
    awaitCancellation()
}
