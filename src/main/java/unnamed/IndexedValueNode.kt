/*
 * A serializable node that holds an optional evaluable value with a name, label text and index. It
 * can be called like a function to read one element of the value's evaluated list. handle forwards
 * to the value, and unwrap builds a new node with a copied value and the same name, text and
 * index. A call returns Undefined when the arguments are empty, or when the value, the evaluated
 * list or the indexed element is missing.
 */
package unnamed

@SerializedWith
public class IndexedValueNode(
    @JvmField val value: Vec2Base?,
    @JvmField val name: String?,
    @JvmField val text: String?,
    @JvmField val index: Int?
) : DiscriminatedValue<Vec2Base> {
    public override fun getLabel(): String? {
        return this.text
    }

    public override fun handle(slot: TargetSlot) {
        this.value?.handle(slot)
    }

    public override fun unwrap(): DiscriminatedValue<Vec2Base> {
        return IndexedValueNode(
            this.value?.copy(),
            this.name,
            this.text,
            this.index
        )
    }

    public override suspend fun callWithArgs(list: List<Any?>, scope: Scope2): Any? {
        if (list.isEmpty()) {
            return Undefined
        } else {
            val evaluable: Evaluable? = this.value
            if (evaluable == null) {
                return Undefined
            } else {
                val scales = evaluable.evaluate(ScopeConversions.toContext(scope)) as List<*>?
                if (scales == null) {
                    return Undefined
                } else {
                    val first: JsPrimitive = list[0] as JsPrimitive
                    // The first argument becomes a number and then an Int. A position outside the
                    // list, such as 3 on a two-element list, gets null from getOrNull and so
                    // returns Undefined.
                    val position: Int = scope.toNumber(first).toInt()
                    val scale: Float? = scales.getOrNull(position) as Float?
                    if (scale == null) {
                        return Undefined
                    } else {
                        // A null from fromNumber is also reported as Undefined.
                        var result: Any? = scope.fromNumber(scale)
                        if (result == null) {
                            result = Undefined
                        }

                        return result
                    }
                }
            }
        }
    }

    public override fun getIndex(): Int? {
        return this.index
    }

    public override fun getName(): String? {
        return this.name
    }

    public override fun getValue(): Evaluable? {
        return this.value
    }
}
