/*
 * Forwards size, clear and isEmpty to the wrapped BackingSet; subclasses supply the other set
 * members.
 */
package unnamed

abstract class SetDelegate<E>(
    @JvmField val delegate: BackingSet<E>
) : MutableSet<E> {
    final override val size: Int get() = delegate.size
    final override fun clear() = delegate.clear()
    final override fun isEmpty(): Boolean = delegate.isEmpty()
}
