package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue

/** When a field runs its rules: on each change, on losing focus, or on submit. */
enum class ValidationTrigger { Change, Blur, Submit }

/** The rules of one field, in the order added; a rule added twice counts once. */
class FieldRules {
    internal val rules = mutableListOf<Pair<(String) -> Boolean, () -> String>>()

    fun required(message: () -> String) {
        rules += { value: String -> value.isNotBlank() } to message
    }

    fun maxLength(limit: Int, message: () -> String) {
        rules += { value: String -> value.length <= limit } to message
    }
}

/** Checks one value and answers the messages of the rules it fails (empty when it passes). */
fun interface FieldRuleValidator {
    fun validate(value: String): List<String>
}

fun FieldValidator(block: FieldRules.() -> Unit): FieldRuleValidator {
    val rules = FieldRules().apply(block).rules.distinct()
    return FieldRuleValidator { value -> rules.filterNot { (check, _) -> check(value) }.map { (_, message) -> message() } }
}

/** Form values of type [T] with the fields registered on it; [submit] hands the values on only when every field passes. */
class Form<T>(initialValues: T, internal var onSubmit: (T) -> Unit) {
    var values by mutableStateOf(initialValues)
    internal val fields = mutableStateMapOf<Long, FormFieldState<T>>()

    val isValid: Boolean
        get() = fields.values.all { it.validator.validate(it.value).isEmpty() }

    fun submit() {
        fields.values.forEach { it.validate(ValidationTrigger.Submit) }
        if (isValid) onSubmit(values)
    }
}

@Composable
fun <T> rememberForm(initialValues: T, onSubmit: (T) -> Unit): Form<T> {
    val latestSubmit by rememberUpdatedState(onSubmit)
    return remember { Form(initialValues) { latestSubmit(it) } }
}

class FormFieldState<T>(
    private val form: Form<T>,
    private val getValue: (T) -> String,
    private val setValue: (T, String) -> T,
    internal val validator: FieldRuleValidator,
    private val validateOnChange: Boolean,
) {
    var errors by mutableStateOf(emptyList<String>())
        private set
    private var focused = false

    val value: String get() = getValue(form.values)

    fun onChange(value: String) {
        form.values = setValue(form.values, value)
        if (validateOnChange) validate(ValidationTrigger.Change)
    }

    /** A picked option is a finished entry, so it is checked at once. */
    fun select(value: String) {
        form.values = setValue(form.values, value)
        validate(ValidationTrigger.Change)
    }

    fun onFocusChange(hasFocus: Boolean) {
        if (focused && !hasFocus) validate(ValidationTrigger.Blur)
        focused = hasFocus
    }

    fun validate(trigger: ValidationTrigger) {
        errors = validator.validate(value)
    }
}

/** Registers a field on [form] while it is shown and hands its state to [content]. */
@Composable
fun <T> FormField(
    form: Form<T>,
    getValue: (T) -> String,
    setValue: (T, String) -> T,
    validator: FieldRuleValidator,
    validateOnChange: Boolean = true,
    content: @Composable (FormFieldState<T>) -> Unit,
) {
    val key = currentCompositeKeyHashCode
    val field = remember(form) { FormFieldState(form, getValue, setValue, validator, validateOnChange) }
    DisposableEffect(form, field) {
        form.fields[key] = field
        onDispose { form.fields.remove(key) }
    }
    content(field)
}
