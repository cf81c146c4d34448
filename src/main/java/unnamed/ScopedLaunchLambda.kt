/*
 * Suspend block that launches follow-up coroutines in one of two variants fixed by the
 * constructor. Variant 0 checks a ProgressModel's current state against flag and may launch one
 * ProgressActionLambda. Variant 1 starts three collectors for an EditingState and a ChatSession in
 * the receiver scope. invoke goes through create, which copies the captured values into a new
 * instance, then runs that instance at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ScopedLaunchLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Selects the variant and is not a resume point: 0 comes from the ProgressModel constructor and
   * 1 from the EditingState one. create and invokeSuspend cast the other fields by it.
   */
  val label: Int

  val flag: Boolean

  /**
   * Variant 0 holds the ProgressModel. Variant 1 holds the receiver scope that create stores,
   * which becomes the scope for the launches.
   */
  var state: Any? = null

  /**
   * A CoroutineScope in variant 0 and an EditingState in variant 1.
   */
  val scope: Any?

  val function: Any?
  constructor(flag: Boolean, state: ProgressModel, scope: CoroutineScope,
      function: Function0<Any?>, continuation: Continuation<Any?>?) : super(2, continuation) {
    this.label = 0

    this.flag = flag
    this.state = state
    this.scope = scope
    this.function = function
  }
  constructor(editingState: EditingState, chatSession: ChatSession, flag: Boolean,
      continuation: Continuation<Any?>?) : super(2, continuation) {
    this.label = 1

    this.scope = editingState
    this.function = chatSession
    this.flag = flag
  }

  override fun create(value: Any?, completion: Continuation<*>): ScopedLaunchLambda {
      val continuation = completion as Continuation<Any?>
      return when (label) {
          // Variant 0 ignores value and launches into the captured scope.
          0 -> ScopedLaunchLambda(flag, state as ProgressModel, scope as CoroutineScope,
                  function as Function0<Any?>, continuation)
          else -> {
              val lambda = ScopedLaunchLambda(scope as EditingState, function as ChatSession,
                      flag, continuation)
              lambda.state = value
              lambda
          }
      }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? = create((p1 as CoroutineScope),
      (p2 as Continuation<Any?>)).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? {
      return when (label) {
          0 -> {
              val function = function as Function0<Any?>
              val state = state as ProgressModel
              COROUTINE_SUSPENDED
              result.getOrThrow()
              when {
                  // Only two cases launch: flag false with AutoMode starts mode 0, and flag true
                  // with ConnectedState starts mode 1. Any other pair launches nothing and returns
                  // Unit.
                  flag.not() && state.currentState() == AutoMode -> {
                      (scope as CoroutineScope).launch(block = ProgressActionLambda(state, function, null, 0)
                          as suspend CoroutineScope.() -> Unit)
                  }
                  else -> {
                      when {
                          flag && state.currentState() == ConnectedState ->
                                  (scope as CoroutineScope).launch(block = ProgressActionLambda(state, function, null, 1)
                                      as suspend CoroutineScope.() -> Unit)
                      }
                  }
              }
              Unit
          }
          else -> {
              val launchScope = state as CoroutineScope
              COROUTINE_SUSPENDED
              result.getOrThrow()
              // UNDISPATCHED runs each new coroutine in the current thread up to its first
              // suspension, so the three start in the order written.
              val start = CoroutineStart.UNDISPATCHED
              val editingState = scope as EditingState
              val chatSession = function as ChatSession
              launchScope.launch(start = start, block = CollectBatchedLambda(editingState, chatSession, null, 4)
                  as suspend CoroutineScope.() -> Unit)
              // Only this second collector has a completion handler, which runs CompletionCallback
              // with editingState whether the collector ends normally, by failure or by
              // cancellation.
              launchScope.launch(start = start, block = CollectInLatestModeLambda(chatSession, editingState,
                  flag, null) as suspend CoroutineScope.() -> Unit).invokeOnCompletion(handler =
                  CompletionCallback(editingState, 2) as (Throwable?) -> Unit)
              // Same collector type with the two arguments swapped; its Job is the value returned.
              launchScope.launch(start = start, block = CollectInLatestModeLambda(editingState, chatSession,
                  flag, null) as suspend CoroutineScope.() -> Unit)
          }
      }
  }
}
