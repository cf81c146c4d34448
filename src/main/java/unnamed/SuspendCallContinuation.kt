/*
 * Carries the locals of MapController.queryGeometry, among them a MapHandle and EdgeInsets, across
 * suspension points. invokeSuspend stores the resumed value and calls queryGeometry again with
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class SuspendCallContinuation(
    public val owner: MapController,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var spill0: MapHandle? = null

    var spill1: Any? = null

    var spill2: Any? = null

    var spill3: Any? = null

    var spill4: Any? = null

    var spill5: Any? = null

    var spill6: Any? = null

    var spill7: EdgeInsets? = null

    var spill8: Any? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // The null and zero arguments are not used on resumption; the call restores its inputs
        // from the spill fields.
        return owner.queryGeometry(null, 0.0, 0.0, null, null, null, null, this)
    }
}
