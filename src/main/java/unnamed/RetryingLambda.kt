/*
 * Reads an object with optional done and value properties, maps the value through a callback and
 * builds a new object of the same shape. It resolves itemSource in the given scope and reads done.
 * When not done, it passes value with a running index to sinkParam, then returns an Object holding
 * the mapped value and done. Each property access may suspend, so invokeSuspend is a resumable
 * state machine: label records which call is pending and the fields keep values across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class RetryingLambda(
  val itemSource: JsObject,
  val sinkParam: Emitter,
  val counter: Ref.IntRef,
  continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation),
    Function3<Any?, Any?, Any?, Any?> {
  var scope: Any? = null

  var source: JsObject? = null

  var builder: Node2? = null

  var valueName: JsObject? = null

  var args: Array<JsObject?>? = null

  /**
   * True only when the source has a done property whose value isFalsy rejects. A missing property
   * counts as not done.
   */
  var done: Boolean = false

  var label: Int = 0

  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?
  ): Any? {
      val scope = p1 as Scope2?
      (p2 as Number).toInt()
      // A fresh instance per call keeps each run's label and fields separate, so this instance can
      // be invoked again while an earlier run is suspended.
      val lambda = RetryingLambda(itemSource, sinkParam, counter, p3 as Continuation<Any?>?)
      lambda.scope = scope
      return lambda.invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(
    result: Result<Any?>
  ): Any? {
      val scope = this.scope as Scope2
      val suspended = COROUTINE_SUSPENDED
      var outcome: Any?
      when (label) {
          0 -> {
              result.getOrThrow()
              label = 1
              outcome = OptionalValues.resolve(itemSource, scope, this)
              if (outcome === suspended) {
                  return suspended
              }
          }
          // On resume, the result of the pending call becomes outcome and the loop picks up at the
          // step equal to label.
          1, 2, 3, 4, 5, 6 -> outcome = result.getOrThrow()
          else -> {
              ExceptionHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
              return null
          }
      }
      // Steps 1-6 continue after the matching suspension point, 7 builds the result object, 8 fills it in.
      var step = label
      var resultValue: JsObject? = null
      while (true) {
          when (step) {
              1 -> {
                  val resolved = outcome as JsObject
                  source = resolved
                  label = 2
                  // label is set before each call so that, if the call suspends, resuming lands on
                  // the step that uses its result.
                  outcome = resolved.hasProperty(JsValues.string("done"), scope, this)
                  if (outcome === suspended) {
                      return suspended
                  }
                  step = 2
              }
              2 -> {
                  if (!(outcome as Boolean)) {
                      done = false
                      step = 7
                  } else {
                      label = 3
                      outcome = source!!.getProperty(JsValues.string("done"), scope, this)
                      if (outcome === suspended) {
                          return suspended
                      }
                      step = 3
                  }
              }
              3 -> {
                  label = 4
                  outcome = scope.isFalsy(outcome, this)
                  if (outcome === suspended) {
                      return suspended
                  }
                  step = 4
              }
              4 -> {
                  // done is the negation of isFalsy's answer for the read done value.
                  done = !(outcome as Boolean)
                  step = 7
              }
              7 -> {
                  val builder = Node2("Object")
                  val valueName = JsValues.string("value")
                  this.builder = builder
                  this.valueName = valueName
                  if (done) {
                      // A finished source maps to undefined, and sinkParam is not called.
                      resultValue = UndefinedValue
                      step = 8
                  } else {
                      val args = arrayOfNulls<JsObject>(2)
                      this.args = args
                      label = 5
                      outcome = source!!.getProperty(JsValues.string("value"), scope, this)
                      if (outcome === suspended) {
                          return suspended
                      }
                      step = 5
                  }
              }
              5 -> {
                  val args = this.args!!
                  // The callback gets two arguments: the read value and the incremented counter as
                  // a number.
                  args[0] = outcome as JsObject?
                  args[1] = JsValues.number(++counter.element)
                  val list = listOf(*args)
                  this.args = null
                  label = 6
                  outcome = sinkParam.call(list, scope, this)
                  if (outcome === suspended) {
                      return suspended
                  }
                  step = 6
              }
              6 -> {
                  resultValue = outcome as JsObject?
                  step = 8
              }
              else -> {
                  // Step 8 fills value and done into the builder and returns the built object; for
                  // a finished source that is value undefined and done true.
                  val builder = this.builder!!
                  builder.set(valueName!!, resultValue)
                  builder.set(JsValues.string("done"), BoolValue(done))
                  return builder.result
              }
          }
      }
  }
}
