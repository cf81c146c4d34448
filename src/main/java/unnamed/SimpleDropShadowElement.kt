/*
 * Creates a node holding a shape and a shadow, and writes both values into an existing node on
 * update; equality depends only on these two values.
 */
package unnamed

data class SimpleDropShadowElement(
    val shape: j17,
    val shadow: tj7
) : m55<zm7>() {
    public override fun create(): zm7 {
        val node: zm7 = zm7()
        node.a = this.shape
        node.b = this.shadow
        return node
    }

    public override fun update(node: zm7) {
        // A changed shape or shadow drops the cached value.
        if (node.a != this.shape || node.b != this.shadow) {
            node.c = null
        }

        node.a = this.shape
        node.b = this.shadow
    }

    /**
     * Reports the name dropShadow and both values to inspection tools.
     */
    public override fun tg3.inspectableProperties() {
        this.a = "dropShadow"
        val properties = this.c
        properties.a(shape, "shape")
        properties.a(shadow, "dropShadow")
    }
}
