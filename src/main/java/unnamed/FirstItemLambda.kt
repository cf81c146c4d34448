/*
 * Takes the first element of a list and stores its string form on a JsThrowable. invoke builds a
 * fresh instance bound to the given continuation, runs it at once and returns UndefinedValue. Mode
 * 0 sets value; other modes set fileName and clear value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class FirstItemLambda(
  val owner: JsThrowable,
  continuation: Continuation<Any?>?,
  val mode: Int
) : SuspendLambda(3, continuation),
    Function3<Any?, Any?, Any?, Any?> {
  var items: List<*>? = null

  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?
  ): Any? {
      val undefined = UndefinedValue
      p1 as Scope2?
      val list = p2 as List<*>?
      val lambda = FirstItemLambda(owner, p3 as Continuation<Any?>?, mode)
      lambda.items = list
      lambda.invokeSuspend(Result.success(Unit))
      return undefined
  }

  public override fun invokeSuspend(
    result: Result<Any?>
  ): Any? {
      val undefined = UndefinedValue
      val items = this.items
      COROUTINE_SUSPENDED
      result.getOrThrow()
      // A null list throws here. An empty list gives null, which is then stored. A first element
      // that is not a JsObject throws ClassCastException.
      val first = items!!.firstOrNull() as JsObject?
      when (mode) {
              0 -> owner.value = first?.toString()
              else -> {
                  owner.fileName = first?.toString()
                  owner.value = null
              }
          }
      return undefined
  }
}
