/*
 * Lets a Kotlin iterator of JS objects act as a JS value, as an iterator through delegation and as
 * an iterable; value, receiver and iterator() all hand back the same wrapped instance.
 */
package unnamed

class JsIteratorWrapper(
    val iterator: Iterator<JSObject>,
) : JSObject,
    ValueHolder,
    Iterator<JSObject> by iterator,
    Iterable<JSObject> {
    override val value: Any? get() = iterator

    override fun asReceiver(vc: Scope): Any? = iterator

    override fun iterator(): Iterator<JSObject> = iterator

    override fun equals(other: Any?): Boolean =
        other is JsIteratorWrapper && iterator == other.iterator

    override fun hashCode(): Int = iterator.hashCode()

    override suspend fun getValueOf(vc: Scope): Any? {
        val t = vc.contextOf().Iterator
        return t.lookupMember(DefaultTarget, vc)
    }

    override fun toString(): String = "JSIteratorWrapper(value=$iterator)"
}
