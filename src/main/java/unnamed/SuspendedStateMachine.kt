/*
 * Bundles many unrelated two-argument suspending callbacks into one function type. Each
 * constructor fixes a case number and stores its captured values in the four generic slots, and
 * invoke casts those slots and its two arguments back according to that case. Most cases act as
 * script built-ins that receive a ScriptContext and an argument list; others settle a scroll
 * animation, forward a target event or run a guarded block. Case 1 hands off to a case 2 instance
 * that CallbackLoop drives repeatedly with a shared counter array.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Several suspending callbacks sharing one class; [caseId] selects the body that [invoke] runs
 * and which of the captured values are set.
 */
class SuspendedStateMachine private constructor(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Slots are reordered: the flags go to second and third and the position to fourth, which is
     * where case 8 reads them.
     */
    constructor(
        animation: OffsetAnimation,
        position: ScrollPosition,
        firstFlag: MutableValue<Boolean>,
        secondFlag: MutableValue<Boolean>,
    ) : this(8, animation, firstFlag, secondFlag, position)

    constructor(caseId: Int) : this(caseId, null, null, null, null)

    constructor(target: ObjectBase, key: PropertyKey) : this(6, target, null, key, null)

    /**
     * Case 10 has no branch of its own, so it lands in else, which reads the binding from first
     * and the context from third.
     */
    constructor(context: ScriptContext, binding: Binding) : this(10, binding, null, context, null)

    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) : this(caseId, first, second, third, null)

    constructor(third: Any?, caseId: Int) : this(caseId, null, null, third, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch casts its slots and arguments unchecked, so a constructor paired with the
        // wrong case fails at the first cast.
        return when (caseId) {
            0 -> {
                // Compares the string forms of both values
                val context = third as ScriptContext
                val left = context.toStringValue(p1 as JsValue)
                val right = context.toStringValue(p2 as JsValue)
                // The Int comparison result becomes a Double that is negative when the left string
                // sorts first.
                left.compareTo(right).toDouble()
            }

            1 -> {
                val context = p1 as ScriptContext
                val args = p2 as List<*>
                // Returns null when there is no this value, before the callback argument is read.
                val thisValue = context.thisValue() ?: return null
                val callback = Conversions.toCallable(args[0] as JsValue, context)
                // The one-element IntArray starts at 0 and is the same object on every step, so
                // invokeStep can keep progress across calls.
                CallbackLoop.runLoop(context, SuspendedStateMachine(thisValue, callback, intArrayOf(0), 2))
            }

            2 -> {
                val step = CallbackLoop.invokeStep(first as JsValue, p1 as ScriptContext, second as JsFunction, third as IntArray)
                if (step.done) {
                    CallbackLoop.finish()
                } else {
                    CallbackLoop.proceed(step.value)
                }
            }

            3 -> {
                val context = p1 as ScriptContext
                val args = p2 as List<*>
                val left = args[0] as JsValue?
                val right = args[1] as JsValue?
                if (Equality.strictEquals(left, right, context)) {
                    JsBoolean(true)
                } else {
                    // NaN counts as equal to NaN
                    val leftValue = left?.primitive(context)
                    val rightValue = right?.primitive(context)
                    // Reached only when strict equality fails; for example NaN against NaN gives
                    // true, while NaN against 1.0 gives false.
                    JsBoolean(leftValue is Double && leftValue.isNaN() && rightValue is Double && rightValue.isNaN())
                }
            }

            4 -> {
                // Calls RegExp.prototype[Symbol.match] on a new RegExp built from the argument
                val context = p1 as ScriptContext
                val args = p2 as List<*>
                val regExpConstructor = Realms.of(context).RegExp
                val prototype = regExpConstructor.prototype
                // The matcher comes from the realm's RegExp prototype, not from the new object, so
                // an own Symbol.match on the built RegExp is not consulted.
                val matcherValue = prototype.getProperty(SymbolKey("Symbol.match"), context)
                val matcher = Conversions.toCallable(matcherValue, context)
                val regExp = regExpConstructor.construct(listOf(args[0]), context)
                val thisValue = context.thisValue()
                // The new RegExp is the receiver, and the original this value is the only
                // argument.
                matcher.call(regExp, ArgumentList(thisValue), context)
            }

            5 -> {
                val context = p1 as ScriptContext
                val args = p2 as List<*>
                val search = context.toStringValue(args[0] as JsValue)
                // An absent or undefined second argument means no end position, so the whole
                // string is tested.
                val endArg = if (1 < args.size && args[1] != Undefined.instance) args[1] as JsValue? else null
                var endPosition: Int? = null
                if (endArg != null) {
                    endPosition = context.toNumberOrNull(endArg)?.toInt()
                }
                val text = context.toStringValue(context.thisValue())
                val endsWith = if (endPosition == null) {
                    text.endsWith(search)
                } else {
                    // For text "abcdef" with search "cd" and end 4, only "abcd" is kept and the
                    // result is true. An end past the length keeps the whole text. A negative end
                    // becomes 0, so only an empty search matches.
                    text.take(endPosition.coerceAtLeast(0)).endsWith(search)
                }
                JsBoolean(endsWith)
            }

            6 -> {
                val context = p1 as ScriptContext
                val args = p2 as List<*>
                (first as PlainObject).setProperty(third as PropertyKey, args[0] as JsValue, context)
                VoidValue.instance
            }

            7 -> {
                val target = p1 as Target
                val event = p2 as TargetEvent
                val coordinator = third as Coordinator
                val entry = coordinator.session.current
                if (entry != null) {
                    val dispatcher = coordinator.dispatcher
                    // The event is delivered only when there is a current entry and the
                    // dispatcher's owner holds this very target by identity; otherwise it is
                    // dropped.
                    if ((dispatcher.owner as OwnerHolder).target === target) {
                        dispatcher.deliver(entry, target, event)
                    }
                }
                Unit
            }

            8 -> {
                // Stops the animation, moves its offset into the position, then resets it
                val animation = first as OffsetAnimation
                // Stopped first so the value read next cannot change before the snap.
                animation.stop()
                val position = fourth as ScrollPositionState
                val current = position.position()
                // With position 100 and animation value 20 the position becomes 120, and snapping
                // the animation to 0 keeps their sum unchanged.
                position.setPosition((animation.currentValue() as Number).toFloat() + current)
                animation.snapTo(0.0f)
                (second as MutableValue<Boolean>).value = true
                (third as MutableValue<Boolean>).value = true
                Unit
            }

            9 -> {
                try {
                    // NonCancellable lets the guarded block run even if the caller is already
                    // cancelled.
                    withContext(NonCancellable, GuardedBlock(second, third, 16))
                } catch (e: Exception) {
                    // Rethrows cancellation when this coroutine is cancelled, so the handler only
                    // sees failures while it is still active.
                    coroutineContext.ensureActive()
                    val handler = first as ErrorHandler
                    handler.onError(SinkCollector(handler.source), e)
                }
                Unit
            }

            else -> {
                // Access to a binding in its temporal dead zone
                val context = third as ScriptContext
                val binding = first as Binding
                val errorConstructor = Realms.of(context).referenceErrorConstructor()
                val message = StringValues.of("Cannot access '" + binding.name + "' before initialization")
                // Builds a ReferenceError in the context's realm and throws it, so this branch
                // never returns a value.
                throw Construction.construct(errorConstructor, ArgumentList(message), context) as ScriptException
            }
        }
    }
}
