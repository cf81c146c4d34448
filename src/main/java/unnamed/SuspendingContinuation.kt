/*
 * Keeps NamedImport.resolve's locals, including the session and request, while it suspends.
 * Resuming stores the result, sets label's sign bit and re-enters resolve with null arguments so
 * it picks up from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingContinuation(
    @JvmField val owner: NamedImport,
    uCont: ContinuationImpl
) : ContinuationImpl(uCont) {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or (1.shl(31))
        return owner.resolve(null, null, this)
    }
    @JvmField var first: Any? = null;
@JvmField var second: Any? = null;
@JvmField var session: Scope? = null;
@JvmField var request: JsObject? = null;
@JvmField var result: Any? = null;
@JvmField var label: Int = 0 }
