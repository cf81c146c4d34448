/*
 * Resolves a GlobalViewModel through Koin, using the component's own scope when it is a
 * ScopeViewModel and otherwise the default scope, with the stored qualifier and parameter supplier
 * passed through unchanged.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.GlobalViewModel
import org.koin.viewmodel.scope.ScopeViewModel
import unnamed.DependencyComponent
import unnamed.DependencyQualifier

class GlobalViewModelProvider(
    private val thisInject: DependencyComponent,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?,
) : () -> GlobalViewModel? {
    /**
     * Resolution runs on every invoke; this provider keeps no instance of its own.
     */
    override fun invoke(): GlobalViewModel? {
        return _scope().resolve(
            kClass = GlobalViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

    private fun _scope() = if (thisInject is ScopeViewModel) thisInject.scope else thisInject.getKoin().scopeHolder.defaultScope
}
