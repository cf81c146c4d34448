/*
 * Suspendable three-argument function that turns the runtime's current value into a script
 * iterator. invoke builds a fresh instance holding the runtime and runs it from label 0. If the
 * value is an Iterable, its iterator is wrapped lazily through a sequence. Otherwise a conversion
 * error is reported through the runtime, which may suspend and later resume this instance at label
 * 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.internal.Ref
import kotlin.sequences.SequenceScope
import kotlin.sequences.sequence
import kotlin.throwOnFailure

class IterableConverter(
  arity: Int,
  completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
  @JvmField var spilledRuntime: Any? = null

  @JvmField var label: Int = 0

  @JvmField var runtime: Any? = null

  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? {
    // Only the first and third arguments are used; the second is ignored.
    val runtime = p1 as ScriptRuntime
    @Suppress("UNCHECKED_CAST")
    val continuation = p3 as Continuation<Any?>
    // A new instance per call keeps label and spilled fields separate between calls.
    val converter = IterableConverter(3, continuation)
    converter.runtime = runtime
    return converter.invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspendedValue: Any? = COROUTINE_SUSPENDED
    when (this.label) {
      0 -> {
        result.throwOnFailure()
        val c = this.runtime as ScriptRuntime
        val realIterable: Iterable<*>? =
          c.currentValue() as? Iterable<*>
        if (realIterable != null) {
          val iterator = realIterable.iterator()
          // Counter shared with IteratorSequence together with the iterator.
          val index = Ref.IntRef()
          @Suppress("UNCHECKED_CAST")
          return ScriptIterators.wrapIterator(
            sequence(
              IteratorSequence(iterator, index, null) as suspend SequenceScope<Any?>.() -> Unit,
            ).iterator(),
          )
        }

        val convErr: ScriptObject =
          ThrowableUtils.formatMessage("Cannot convert ", c.currentValue(), " to ", Iterable::class)
        // The runtime is cleared from both fields before the possible suspension, so the frame
        // does not keep it reachable while waiting.
        this.runtime = nullOutSpilledVariable(c)
        this.spilledRuntime = nullOutSpilledVariable(c)
        this.label = 1
        val recover: Any? = c.reportError(convErr, this)
        if (recover === suspendedValue) {
          return suspendedValue
        }
      }

      // Resumed after the conversion error was reported.
      1 -> result.throwOnFailure()

      else -> {
        MessageUtils.formatMessage("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }

    // Reached when error reporting returns without suspending, or after a resume at label 1 that
    // carries no failure.
    Unreachable.fail()
    return null
  }
}
