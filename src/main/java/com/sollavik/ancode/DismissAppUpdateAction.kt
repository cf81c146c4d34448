/*
 * Binds dismissAppUpdate on the given view model as a callback that takes no arguments.
 */
package com.sollavik.ancode

import com.sollavik.ancode.common.repository.GlobalViewModel

internal fun dismissAppUpdateAction(viewModel: GlobalViewModel): () -> Unit = viewModel::dismissAppUpdate
