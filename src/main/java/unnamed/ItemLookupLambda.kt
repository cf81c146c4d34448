/*
 * Looks up an entry on a ChildListOwner from a script argument. Mode 0 searches masks by name, and
 * any other mode searches children by index, or by name or alias.
 */
package unnamed

class ItemLookupLambda(
    private val mode: Int,
    private val owner: ChildListOwner,
) : ComposeLambda3 {
    override suspend fun invoke(scope: Scope2, items: List<*>): Any? {
        return when (mode) {
            0 -> lookupMask(scope, items)
            else -> lookupChild(scope, items)
        }
    }

    private fun lookupMask(scope: Scope2, items: List<*>): Any? {
        val bs = items[0] as JsObject? ?: return UndefinedValue.value
        val receiver = bs.asReceiver(scope) ?: return UndefinedValue.value
        val name = receiver.toString()
        // A missing mask list yields null, unlike a missing argument, which yields UndefinedValue.
        val masks = owner.getMasks() ?: return null
        return masks.firstOrNull { it.name == name }
    }

    private fun lookupChild(scope: Scope2, items: List<*>): Any? {
        val bs = items[0] as JsObject? ?: return UndefinedValue.value
        val receiver = bs.asReceiver(scope) ?: return UndefinedValue.value
        val children = owner.getChildren()
        return if (receiver is Number) {
            // Numbers are truncated, so 2.7 matches the child with index 2.
            val index = receiver.toInt()
            children.firstOrNull { it.index == index }
        } else {
            val name = receiver.toString()
            children.firstOrNull { it.name == name || it.getAlias() == name }
        }
    }
}
