/*
 * Modifier element that configures a FeatureListProvider node with keys, a registry, a shape,
 * padding, a border stroke and a click listener. create copies every field onto a fresh node.
 * update does the same to an existing node, but first releases keys from the node's old registry
 * whenever the key list or the registry instance changed. Afterwards it hands the node's viewport
 * back to addFeatures. Equality covers all six fields.
 */
package unnamed

internal class RevealableElement(
    val keys: List<RevealValue>,
    val state: MutexOwner,
    val shape: RevealShape?,
    val padding: ContentPadding,
    val borderStroke: ColorSet,
    val onClick: ListenerWrapper
) : ModifierNodeElement<FeatureListProvider>() {

    override fun create(): FeatureListProvider {
        val node = FeatureListProvider()
        node.features = keys
        node.dataRegistry = state
        node.context = shape
        node.scheduler = padding
        node.renderer = borderStroke
        node.stateFlow = onClick
        return node
    }

    /**
     * Keys are compared structurally, but the registry by identity. An equal but distinct registry
     * instance therefore still counts as changed.
     */
    override fun update(node: FeatureListProvider) {
        val newKeys = keys
        val cs: MutexOwner = state
        val same = node.features == newKeys
        val difference = node.dataRegistry !== cs
        if (!same || difference) {
            // With the same state only the keys that were dropped are released;
            // with a different state every old key is released.
            val released: List<RevealValue> =
                if (!difference) node.features - newKeys.toSet() else node.features
            // Example: old keys [a, b, c] and new [b, d] with the same registry release a and c
            // only. Nothing is acquired for d here. Releases go to the node's old registry, which
            // is still stored at this point.
            val registry = node.dataRegistry
            val iterator: Iterator<RevealValue> = released.iterator()
            while (iterator.hasNext()) {
                val key: RevealValue = iterator.next()
                registry.release(key)
            }
        }
        // Fields are overwritten only after releasing, because the release loop must read the old
        // keys and registry from the node.
        node.features = newKeys
        node.dataRegistry = cs
        node.context = shape
        node.scheduler = padding
        node.renderer = borderStroke
        node.stateFlow = onClick
        // Uses the same change test as above. With a non-null viewport, addFeatures runs again
        // after the new keys and registry are in place. A null viewport skips it.
        if (!same || difference) {
            val markers = node.viewport
            if (markers != null) {
                node.addFeatures(markers)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val result: Boolean
        if (this === other) {
            result = true
        } else {
            // Any other type, including null, yields false.
            val that = other as? RevealableElement
            if (that == null) {
                result = false
            } else {
                result = that.keys == keys
                        && that.state == state
                        && that.shape == shape
                        && that.padding == padding
                        && that.borderStroke == borderStroke
                        && that.onClick == onClick;
            }
        }
        return result
    }

    override fun hashCode(): Int {
        val hashcode1 = keys.hashCode() * 31 + state.hashCode()
        // A constant 16.0F is mixed in at this position, so shape does not enter the hash.
        val hashcode2 = PickContentManager.hashMixFloat(hashcode1 * 31, 16.0F, 31)
        val hashcode3 = (padding.hashCode() + hashcode2) * 31
        val hashcode4 = (borderStroke.hashCode() + hashcode3) * 31
        return onClick.listener.hashCode() + hashcode4
    }

    /**
     * Reports five properties under the name revealable; state is not listed.
     */
    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "revealable"
        val properties = info.properties
        properties.add(keys, "keys")
        properties.add(shape, "shape")
        properties.add(padding, "padding")
        properties.add(borderStroke, "borderStroke")
        properties.add(onClick, "onClick")
    }

    /**
     * Lists all six fields in declaration order.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("RevealableElement(keys=")
        sb.append(keys)
        sb.append(", state=")
        sb.append(state)
        sb.append(", shape=")
        sb.append(shape)
        sb.append(", padding=")
        sb.append(padding)
        sb.append(", borderStroke=")
        sb.append(borderStroke)
        sb.append(", onClick=")
        sb.append(onClick)
        sb.append(')')
        return sb.toString()
    }
}
