/*
 * Waits for the update check from the app view model to finish, then clears the global
 * update-required flag.
 */
package com.sollavik.ancode

import com.sollavik.ancode.common.repository.GlobalViewModel

class CheckForUpdateOnLaunch(
    private val vm: AppViewModel,
    private val globalViewModel: GlobalViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(updateRequired: Boolean) {
        vm.checkForUpdate().join()
        globalViewModel.clearUpdateRequired()
    }
}
