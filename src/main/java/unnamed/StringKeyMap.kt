/*
 * Wraps a mutable map so that keys are normalized before lookup, removal and insertion, letting a
 * numeric reference key reach the same entry as its string form. All other map operations go
 * straight to the delegate.
 */
package unnamed

class StringKeyMap(private val delegate: MutableMap<Any?, Any?>) : MutableMap<Any?, Any?> by delegate {

    companion object {
        // Numeric keys are stored under their string form
        fun normalizeKey(bs: JsObject?): JsObject? {
            // Keys other than these two reference types pass through unchanged, including null.
            if (bs !is VariableRef && bs !is PropertyRef) return bs

            // The held number is rendered with Number.toString, so an Int 3 becomes the string
            // "3".
            return ValueFactory.wrapString(((bs as ValueHolder<*>).value as Number).toString())
        }
    }

    override fun containsKey(key: Any?): Boolean {
        // Keys that are not JsObject values are reported as absent rather than passed on.
        if (key !is JsObject?) return false
        return delegate.containsKey(normalizeKey(key))
    }

    override fun get(key: Any?): Any? {
        if (key !is JsObject?) return null
        return delegate[normalizeKey(key)]
    }

    override fun remove(key: Any?): Any? {
        if (key !is JsObject?) return null
        return delegate.remove(normalizeKey(key))
    }

    override fun put(key: Any?, value: Any?): Any? {
        // Unlike the lookups, put casts the key instead of filtering it.
        return delegate.put(normalizeKey(key as JsObject?), value)
    }
}
