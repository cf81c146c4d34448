/*
 * Optional ValueNode with an optional name, label and index, exposed through DiscriminatedValue.
 * unwrap returns a copy whose node is deep-copied. handle forwards a SwipeAnimState to the node
 * when one is present. Both constructors accept null for every field.
 */
package unnamed;

@SerializedWith
public final class NamedIndexedValue implements DiscriminatedValue<ValueNode> {
    public static final NamedIndexedValueCompanion Companion = new NamedIndexedValueCompanion();
    public final ValueNode value;
    public final String name;
    public final String label;
    public final Integer index;

    // Deserialization constructor: bits of mask tell which fields were present
    public NamedIndexedValue(int mask, ValueNode value, String name, String label, Integer index) {
        // Bit 1 is value, 2 name, 4 label and 8 index; e.g. mask 5 keeps value and label and nulls
        // name and index, whatever was passed for them.
        if ((mask & 1) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }

        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((mask & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        if ((mask & 8) == 0) {
            this.index = null;
        } else {
            this.index = index;
        }
    }

    public NamedIndexedValue(ValueNode value, String name, String label, Integer index) {
        this.value = value;
        this.name = name;
        this.label = label;
        this.index = index;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Evaluable getValue() {
        return this.value;
    }

    @Override
    public final DiscriminatedValue unwrap() {
        ValueNode current = this.value;
        // Only the node is deep-copied; name, label and index are shared, since String and Integer
        // are immutable. A null node stays null.
        return new NamedIndexedValue(current != null ? current.deepCopy() : null, this.name, this.label, this.index);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void handle(SwipeAnimState state) {
        // state must be non-null even without a node, because it is checked before value is
        // tested.
        state.getClass();
        Visitable node = this.value;
        if (node != null) {
            node.handle(state);
        }

    }
}
