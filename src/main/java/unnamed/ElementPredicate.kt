/*
 * Defers owner.canScrollBeyondBounds for a captured item reference and index until accepts() is
 * called.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class ElementPredicate(
    public val owner: LazyListLayoutModifier,
    public val elementRef: Ref.ObjectRef<LazyListItemInfo>,
    public val index: Int,
) : ElementTest {
    override fun accepts(): Boolean = owner.canScrollBeyondBounds(elementRef.element, index)
}
