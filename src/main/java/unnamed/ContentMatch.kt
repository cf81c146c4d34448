/*
 * A content rule that either writes one fixed tag into the scope or copies every entry of a source
 * object into it.
 */
package unnamed

public class ContentMatch(tag: String?, alwaysVisible: Boolean) : ContentRule {
    private val tag: String?

    private val alwaysVisible: Boolean

    public override fun tag(): String? {
        return this.tag
    }

    public override fun alwaysVisible(): Boolean {
        return this.alwaysVisible
    }

    public override suspend fun applyTo(
        target: ScopeBase,
        source: ScopeBase,
        scope: Scope2
    ): Any? {
        val tag = this.tag
        // With a tag, only the tag string is set as a key with a null value, and null is returned.
        // Without a tag, each source pair is set and Undefined is returned.
        if (tag != null) {
            ScriptObject.setProperty(null, ValueFactory.wrapString(tag), null, scope)
            return null
        } else {
            for (entry in ScriptObject.getEntries(null, source)) {
                // Each entry must be a two-element list holding the key and then the value;
                // otherwise the casts throw.
                val pair = entry as List<*>
                ScriptObject.setProperty(null, pair[0] as JsPrimitive, pair[1] as JsPrimitive, scope)
            }

            return Undefined
        }

    }

    init {
        this.tag = tag
        this.alwaysVisible = alwaysVisible
    }
}
