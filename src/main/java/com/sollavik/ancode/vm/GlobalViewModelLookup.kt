/*
 * Resolves a GlobalViewModel through Koin with the given qualifier and parameters, taking the
 * ScopeViewModel's scope when available and otherwise one reached through getKoin().
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.GlobalViewModel
import org.koin.viewmodel.scope.ScopeViewModel
import unnamed.bn6
import unnamed.cy3

class GlobalViewModelLookup(
	private val thisInject: cy3,
	private val qualifier: bn6,
	private val parameters: () -> Any?,
) : () -> GlobalViewModel {
	/**
	 * Nothing is cached, so each invoke repeats the lookup.
	 */
	override fun invoke(): GlobalViewModel {
		val scope = if (thisInject is ScopeViewModel) thisInject.scope else thisInject.getKoin().c.d
		return scope.b(GlobalViewModel::class, qualifier, parameters)
	}
}
