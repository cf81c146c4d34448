/*
 * Stores the last enabled value in a shared Ref. Only a prior false sets wasDisabled, so the
 * first, null emission never counts as a resume.
 */
package com.sollavik.ancode.vm

import kotlin.jvm.internal.Ref

class EnabledStateCollector(
    private val previousEnabled: Ref.ObjectRef<Boolean?>,
    private val viewModel: DeviceViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        val wasDisabled = previousEnabled.element == false
        previousEnabled.element = enabled
        viewModel.intent(true, EnabledStateApplier(enabled, viewModel, wasDisabled))
    }
}
