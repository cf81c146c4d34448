/*
 * Callback object that forwards a no-argument call to the global view model's dismissAppUpdate.
 */
package com.sollavik.ancode

import com.sollavik.ancode.common.repository.GlobalViewModel

class DismissAppUpdate(
    val viewModel: GlobalViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissAppUpdate()
    }
}
