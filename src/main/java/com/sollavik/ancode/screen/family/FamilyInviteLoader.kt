/*
 * Waits for the view model's invite load, then suspends until the caller cancels it.
 */
package com.sollavik.ancode.screen.family

import com.sollavik.ancode.vm.family.FamilyInviteViewModel
import kotlinx.coroutines.awaitCancellation

internal suspend fun loadFamilyInvite(vm: FamilyInviteViewModel) {
    val inviteJob = vm.ensureLoaded()
    inviteJob.join()
    awaitCancellation()
}
