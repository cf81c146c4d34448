/*
 * Binds onKeepAliveChecked on the given view model as a callback that takes no arguments.
 */
package com.sollavik.ancode

internal fun keepAliveCheckedAction(viewModel: AppViewModel): () -> Unit = viewModel::onKeepAliveChecked
