/*
 * Holds MutexOwner.getOrCreate's class, key, mutex and value while it suspends. Resuming stores
 * the result, sets label's sign bit and re-enters getOrCreate with null arguments so it continues
 * from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.KClass
import kotlinx.coroutines.sync.Mutex

internal class KClassMutexContinuation(
    @JvmField val owner: MutexOwner,
    uCont: ContinuationImpl
) : ContinuationImpl(uCont) {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or (1.shl(31))
        return owner.getOrCreate(null, null, this)
    }
    @JvmField var kClass: KClass<*>? = null;
@JvmField var key: Any? = null;
@JvmField var mutex: Mutex? = null;
@JvmField var value: Any? = null;
@JvmField var result: Any? = null;
@JvmField var label: Int = 0 }
