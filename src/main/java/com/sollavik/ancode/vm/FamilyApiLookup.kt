/*
 * Resolves a FamilyApi through Koin on every call, using the ScopeViewModel's own scope when the
 * injecting object is one, otherwise a scope reached through getKoin().
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.network.FamilyApi
import org.koin.viewmodel.scope.ScopeViewModel
import unnamed.bn6
import unnamed.cy3

class FamilyApiLookup(
	private val thisInject: cy3,
	private val qualifier: bn6,
	private val parameters: () -> Any?,
) : () -> FamilyApi {
	override fun invoke(): FamilyApi {
		val scope = if (thisInject is ScopeViewModel) thisInject.scope else thisInject.getKoin().c.d
		return scope.b(FamilyApi::class, qualifier, parameters)
	}
}
