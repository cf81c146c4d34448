/*
 * Evaluates a block of steps in order inside an EvalContext. It returns the last step's value when
 * the block is expressible, and UndefinedResult otherwise. evaluate picks the environment: a new
 * scope when isScoped, passing isStrict along; a struct frame when only isStrict; or the caller's
 * context unchanged. A BreakSignal whose label matches the block's label, set through setLabel,
 * ends the block with UndefinedResult. equals, hashCode and toString cover all six properties,
 * including the mutable label.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class OpBlock(
    val expressions: List<Step>,
    val isScoped: Boolean,
    val isExpressible: Boolean,
    val isStrict: Boolean = false,
    private var label: String? = null,
    val isSurroundedWithBraces: Boolean,
) : Step(), StyleLoadable {

    override suspend fun EvalContext.evaluate(): Value {
        // Checks for coroutine cancellation on entry to every block, before any step runs.
        coroutineContext.ensureActive()
        try {
            return if (isScoped) {
                scoped(strict = isStrict) {
                    invokeInternal()
                }
            } else if (isStrict) {
                struct {
                    invokeInternal()
                }
            } else {
                invokeInternal()
            }
        } catch (signal: BreakSignal) {
            // a labelled jump that targets this block ends it
            return if (label != null && signal.label != null && label == signal.label) {
                UndefinedResult
            } else {
                // Unlabelled breaks, and breaks naming another label, are rethrown unchanged, even
                // when this block has no label.
                throw signal
            }
        }
    }

    private suspend fun EvalContext.invokeInternal(): Value {
        // An empty block yields UndefinedResult even when it is expressible.
        if (expressions.isEmpty()) return UndefinedResult

        // Every step except the last runs only for its side effects, and its value is discarded;
        // with a single step the loop is skipped.
        if (expressions.size > 1) {
            val lastIndex = expressions.size - 1
            for (index in 0 until lastIndex) {
                expressions[index].execute(this)
            }
        }

        // For example, a two-step expressible block returns the second step's value, while a
        // non-expressible one still runs that step but returns UndefinedResult.
        return expressions.last().execute(this).let {
            if (isExpressible) it else UndefinedResult
        }
    }

    /**
     * Relabelling changes equals and hashCode, so a block held in a hashed collection should keep
     * its label.
     */
    override fun setLabel(label: String?) {
        this.label = label
    }

    override fun toString(): String {
        return buildString {
            append("OpBlock")
            append("(")
            append("expressions=")
            append(expressions)
            append(", ")
            append("isScoped=")
            append(isScoped)
            append(", ")
            append("isExpressible=")
            append(isExpressible)
            append(", ")
            append("isStrict=")
            append(isStrict)
            append(", ")
            append("label=")
            append(label)
            append(", ")
            append("isSurroundedWithBraces=")
            append(isSurroundedWithBraces)
            append(")")
        }
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpBlock) return false

        if (expressions != other.expressions) return false

        if (isScoped != other.isScoped) return false

        if (isExpressible != other.isExpressible) return false

        if (isStrict != other.isStrict) return false

        if (label != other.label) return false

        return isSurroundedWithBraces == other.isSurroundedWithBraces
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares using the multiplier 31; a null label
        // contributes 0.
        var b = expressions.hashCode()

        b = 31 * b + isScoped.hashCode()

        b = 31 * b + isExpressible.hashCode()

        b = 31 * b + isStrict.hashCode()

        b = 31 * b + (label?.hashCode() ?: 0)

        b = 31 * b + isSurroundedWithBraces.hashCode()

        return b
    }
}
