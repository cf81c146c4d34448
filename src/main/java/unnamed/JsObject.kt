/*
 * Defines default object behaviour in which getValueOf supplies the prototype, and resolveBinding
 * walks that prototype chain. Accessor getters run against the object where the lookup began. A
 * "__proto__" key returns the resolved prototype itself instead of searching for a member.
 */
package unnamed

sealed interface JsObject {

    suspend fun getValueOf(vc: EvalContext): JsObject? = UndefinedValue

    suspend fun canAssign(bs: JsObject, vc: EvalContext): Boolean = true

    suspend fun lookupMember(bs: JsObject, vc: EvalContext): JsObject? {
        if (bs == vc.lookup("__proto__")) {
            val proto = getValueOf(vc) ?: return null
            return resolveJsValue(proto, vc)
        }
        val member = resolveBinding(bs, this, vc)
        // accessors are evaluated against the object the lookup started on
        return if (member is JsAccessor) member.callGetter(this, vc) else member
    }

    suspend fun hasPropertyOf(bs: JsObject, vc: EvalContext): Boolean = lookupMember(bs, vc) != UndefinedValue

    suspend fun resolveBinding(b: JsObject, d: JsObject, c: EvalContext): JsObject? {
        if (b == c.lookup("__proto__")) {
            val proto = getValueOf(c) ?: return null
            return resolveJsValue(proto, c)
        }
        // continue the lookup on the prototype chain
        val proto = getValueOf(c)
        // A null or UndefinedValue prototype ends the chain with UndefinedValue, so with the
        // default getValueOf every lookup is undefined.
        val member = if (proto is UndefinedValue || proto == null) UndefinedValue else proto.resolveBinding(b, d, c)
        // The receiver d is passed down unchanged, so a getter found on any prototype runs against
        // it.
        return if (member is JsAccessor) member.callGetter(d, c) else member
    }
    
    val type: String
        get() = "object"

    suspend fun listChildren(vc: EvalContext, z: Boolean = true): List<JsObject> = emptyList()

    fun asReceiver(vc: EvalContext): JsObject = this
}
