/*
 * Serializable wrapper that pairs an optional AnimatedColor with a name, label and index, and
 * forwards handling, duplication and argument calls to that color.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Wrapper for a value with an optional name, label and index.
 */
@Serializable
class NamedValueArg(
    override val value: AnimatedColor? = null,
    override val name: String? = null,
    override val label: String? = null,
    override val index: Int? = null
) : DiscriminatedValue<AnimatedColor> {
    companion object
    override fun handle(slot: TargetSlot) = value?.handle(slot) ?: Unit

    /**
     * A null color stays null in the copy.
     */
    override fun unwrap() = NamedValueArg(value?.duplicate(), name, label, index)

    /**
     * The first argument is compared by its text, so Int 0 and String "0" pick the same branch. An
     * empty list or any other text yields NO_VALUE, while a null color yields null.
     */
    override suspend fun callWithArgs(list: List<Any>, context: EvalContext): Any? {
        val current = value
        // The first argument selects a component of the resolved color value.
        return when (list.getOrNull(0)?.toString()) {
            "0" -> current?.let { a11.g((it.resolveValue(context.getWrappedValue()) as a11).a).toValueObject(context) }
            "1" -> current?.let { a11.f((it.resolveValue(context.getWrappedValue()) as a11).a).toValueObject(context) }
            "2" -> current?.let { a11.d((it.resolveValue(context.getWrappedValue()) as a11).a).toValueObject(context) }
            "3" -> current?.let { a11.c((it.resolveValue(context.getWrappedValue()) as a11).a).toValueObject(context) }
            else -> DefaultValues.NO_VALUE
        }
    }
}
