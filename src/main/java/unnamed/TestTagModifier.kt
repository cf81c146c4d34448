/*
 * Element holding a test tag: create builds a TestTagNode carrying it, update copies it onto an
 * existing node, and the inspector reports it under testTag.
 */
package unnamed

internal class TestTagModifier(
    val tag: String,
) : ModifierNodeElement<TestTagNode>() {
    override fun create() = TestTagNode().apply { tag = this@TestTagModifier.tag }

    /**
     * Equality and hash depend on the tag alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestTagModifier) return false
        return this.tag == other.tag
    }

    override fun hashCode(): Int = this.tag.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "testTag"
        properties["tag"] = tag
    }

    override fun update(node: TestTagNode) {
        node.tag = tag
    }
}
