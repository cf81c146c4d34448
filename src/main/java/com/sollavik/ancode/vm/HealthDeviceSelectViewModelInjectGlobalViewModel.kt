package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.GlobalViewModel

import org.koin.viewmodel.scope.ScopeViewModel

import unnamed.KoinComponent
import unnamed.ValueSource

// Resolves from the view model's own scope when it has one, else from the root scope
internal fun KoinComponent.injectGlobalViewModel(
    qualifier: ValueSource? = null,
    parameters: (() -> Any?)? = null,
): Lazy<GlobalViewModel> = lazy {
    (if (this is ScopeViewModel) scope else getKoin().c.d)
        .b(GlobalViewModel::class, qualifier, parameters) as GlobalViewModel
}
