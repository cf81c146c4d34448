/*
 * Keeps the suspended state of StorageImpl.lockWithTimeout, including a Mutex, a timeout and a
 * TextClassificationResult holder; on resume it stores the result, sets the top bit of label and
 * calls lockWithTimeout again with null and zero arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class LockContinuation2(
    private val storage: StorageImpl,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var ownerA: Any? = null; var ownerB: Any? = null; var valueC: Any? = null; var valueD: Any? = null
    var holder: TextClassificationResult? = null; var mutex: Mutex? = null; var timeout: Long = 0
    var result: Any? = null; var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return storage.lockWithTimeout(null, 0L, null, this)
    }
}
