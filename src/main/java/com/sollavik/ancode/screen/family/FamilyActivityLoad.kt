/*
 * Awaits the view model's load(), then suspends until the calling coroutine is cancelled.
 */
package com.sollavik.ancode.screen.family

import com.sollavik.ancode.vm.family.FamilyActivityViewModel
import kotlinx.coroutines.awaitCancellation

suspend fun FamilyActivityViewModel.loadAndAwaitCancellation() {
    load().join()
    awaitCancellation()
}
