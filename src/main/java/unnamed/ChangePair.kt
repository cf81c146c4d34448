/*
 * Wraps an optional getter and setter as one deferred property: a read calls the getter with no
 * arguments, or gives UndefinedValue when there is no getter.
 */
package unnamed

class ChangePair(val getter: Emitter?, val setter: Emitter?) : DeferredValue, JsObject {

  override suspend fun set(target: JsObject, value: JsObject?, vc: Scope2) {
      // A write without a setter raises an error, unless the scope suppresses errors, in which
      // case the write is ignored.
      if (setter == null && !vc.suppressesErrors()) {
          vc.throwError(vc.makeError("Cannot set property of which has only a getter"))
      } else if (setter == null) {
          return
      } else {
          setter.call(target, listOf(value), vc)
      }
  }

  override suspend fun get(target: JsObject, vc: Scope2): Any? =
    if (getter != null) getter.call(target, listOf(), vc) else UndefinedValue
}
