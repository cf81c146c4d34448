/*
 * Callback object whose no-argument call forwards to the app view model's logout.
 */
package com.sollavik.ancode

class LogoutAction(
    val viewModel: AppViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.logout()
    }
}
