/*
 * Wraps ViewParent.getParent as a one-argument function reference, so callers can walk up the view
 * hierarchy through the shared parentGetter instance.
 */
package unnamed

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetParentReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a ViewParent fails this cast.
        val viewParent = p1 as ViewParent
        return viewParent.getParent()
    }

    companion object {
        @JvmField
        val parentGetter = GetParentReference(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
