/*
 * create returns owner.d instead of building a new object, and update does nothing, so the same
 * instance is reused.
 */
package unnamed

internal class dq2(
    @JvmField val owner: eq2
) : m55<d55>() {
    override fun create(): d55 = owner.d

    override fun update(node: d55) {}

    /**
     * The hash follows owner.d while equals is identity-only, so equal objects still share a hash.
     */
    override fun hashCode(): Int {
        return owner.d.hashCode()
    }

    override fun equals(other: Any?) = other === this

    override fun tg3.inspectableProperties() {
        a = "RootFocusTarget"
    }
}
