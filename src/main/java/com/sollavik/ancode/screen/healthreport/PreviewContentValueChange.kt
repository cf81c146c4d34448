package com.sollavik.ancode.screen.healthreport

import com.sollavik.ancode.common.ui_components.form.FormFieldState

/**
 * Forwards each changed string unmodified to receiver.onChange.
 */
private class PreviewContentValueChange(
    private val receiver: FormFieldState<*>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        receiver.onChange(it)
    }
}
