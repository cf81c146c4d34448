package com.sollavik.ancode.vm

import com.sollavik.ancode.network.FamilyApi

import org.koin.viewmodel.scope.ScopeViewModel

import unnamed.KoinComponent
import unnamed.ValueSource

// Resolves from the view model's own scope when it has one, else from the root scope
internal fun KoinComponent.injectFamilyApi(
    qualifier: ValueSource? = null,
    parameters: (() -> Any?)? = null,
): Lazy<FamilyApi> = lazy {
    (if (this is ScopeViewModel) scope else getKoin().c.d)
        .b(FamilyApi::class, qualifier, parameters) as FamilyApi
}
