/*
 * Runs an update check and suspends until it has finished, then clears the global update-required
 * state.
 */
package com.sollavik.ancode

import com.sollavik.ancode.common.repository.GlobalViewModel

internal suspend fun checkForUpdate(
    updateRequired: Boolean, vm: AppViewModel, globalViewModel: GlobalViewModel
) {
    vm.checkForUpdate().join()
    globalViewModel.clearUpdateRequired()
}
