/*
 * Supplies a Koin lookup as a no-argument function that returns GlobalViewModel cast to T,
 * whatever T is. The lookup scope depends on the holding component, and the stored qualifier and
 * parameters pass through unchanged.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.GlobalViewModel
import org.koin.core.annotation.KoinInternalApi
import unnamed.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.scope.ScopeViewModel

/**
 * Captures the component, qualifier and parameters used each time it is invoked.
 */
public class SpecialInjectLambda<T>(
  private val thisInject: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<T> {
  @OptIn(KoinInternalApi::class)
  override fun invoke(): T {
    val component: KoinComponent = thisInject
    val scopeQualifier: Qualifier? = qualifier
    val parameterDefinition: ParametersDefinition? = parameters
    // Scoped view models resolve from their own scope, everything else from the root scope.
    return (if (component is ScopeViewModel) component.scope else component.getKoin().scopeRegistry.rootScope)
        .get<GlobalViewModel>(GlobalViewModel::class, scopeQualifier, parameterDefinition) as T
  }
}
