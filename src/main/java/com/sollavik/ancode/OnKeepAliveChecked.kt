/*
 * Callback object forwarding a no-argument call to the view model's onKeepAliveChecked.
 */
package com.sollavik.ancode

class OnKeepAliveChecked(
    val viewModel: AppViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onKeepAliveChecked()
    }
}
