package com.sollavik.ancode.common.ui_components.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

/** What made a field validate. */
enum class ValidationTrigger { Change, Blur, Submit }

/**
 * The rules of one text field, checked in the order they are declared:
 * `FieldValidator { required { "..." }; maxLength(10) { "..." } }`.
 */
class FieldValidator(block: FieldValidator.() -> Unit) {
    private val rules = mutableListOf<(String) -> String?>()

    init {
        block()
    }

    /** A blank value fails with [message]. */
    fun required(message: () -> String) {
        rules += { value -> if (value.isBlank()) message() else null }
    }

    /** A value longer than [max] characters fails with [message]. */
    fun maxLength(max: Int, message: () -> String) {
        rules += { value -> if (value.length > max) message() else null }
    }

    /** The messages of every rule that [value] fails; empty when it passes. */
    fun validate(value: String): List<String> = rules.mapNotNull { it(value) }
}

/** A form over the values [T]: its fields read and write [values]; [submit] hands them on once all fields pass. */
class FormState<T>(initialValues: T, private val onSubmit: (T) -> Unit) {
    var values: T by mutableStateOf(initialValues)

    internal val fields = mutableStateListOf<FormFieldState<T>>()

    /** True while every field's current value passes its rules (shown errors or not). */
    val isValid: Boolean get() = fields.all { it.currentErrors().isEmpty() }

    /** Validates every field, showing their errors; hands the values on only when all pass. */
    fun submit() {
        var valid = true
        for (field in fields) {
            if (!field.validate(ValidationTrigger.Submit)) valid = false
        }
        if (valid) onSubmit(values)
    }
}

/** One field of a [FormState]: its value, the errors it shows and the events its input sends. */
class FormFieldState<T> internal constructor(
    private val form: FormState<T>,
    internal var getValue: (T) -> String,
    internal var setValue: (T, String) -> T,
    internal var validator: FieldValidator?,
    internal var validateOnChange: Boolean,
) {
    private var focused = false

    val value: String get() = getValue(form.values)

    /** The errors shown, from the last validation. */
    var errors: List<String> by mutableStateOf(emptyList())
        private set

    internal fun currentErrors(): List<String> = validator?.validate(value).orEmpty()

    fun onChange(value: String) {
        form.values = setValue(form.values, value)
        if (validateOnChange) validate(ValidationTrigger.Change)
    }

    /** A picked option is a finished input: it is set and validated at once. */
    fun select(value: String) {
        form.values = setValue(form.values, value)
        validate(ValidationTrigger.Change)
    }

    /** Leaving the field validates it. */
    fun onFocusChange(isFocused: Boolean) {
        if (focused && !isFocused) validate(ValidationTrigger.Blur)
        focused = isFocused
    }

    /** Shows the current errors; true when there are none. */
    fun validate(trigger: ValidationTrigger): Boolean {
        errors = currentErrors()
        return errors.isEmpty()
    }
}

@Composable
fun <T> rememberForm(initialValues: T, onSubmit: (T) -> Unit): FormState<T> {
    val currentOnSubmit by rememberUpdatedState(onSubmit)
    return remember(initialValues) { FormState(initialValues) { values -> currentOnSubmit(values) } }
}

/** Joins a field to [form] while it is composed and hands its state to [content]. */
@Composable
fun <T> FormField(
    form: FormState<T>,
    getValue: (T) -> String,
    setValue: (T, String) -> T,
    validator: FieldValidator? = null,
    validateOnChange: Boolean = true,
    content: @Composable (FormFieldState<T>) -> Unit,
) {
    val field = remember(form) { FormFieldState(form, getValue, setValue, validator, validateOnChange) }
    field.getValue = getValue
    field.setValue = setValue
    field.validator = validator
    field.validateOnChange = validateOnChange
    DisposableEffect(form, field) {
        form.fields.add(field)
        onDispose { form.fields.remove(field) }
    }
    content(field)
}
