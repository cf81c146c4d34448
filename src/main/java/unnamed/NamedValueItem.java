/*
 * Holds an optional animated value along with an optional name, label and index, and implements
 * DiscriminatedValue so that visitors and copies reach the wrapped value. The masked constructor
 * keeps a field only when its bit is set, while the plain constructor keeps every argument.
 */
package unnamed;

@SerializedWith
public final class NamedValueItem implements DiscriminatedValue<AnimatedNumber> {
    public final AnimatedNumber context;
    public final Integer index;
    public final String label;
    public final String name;
    public static final NamedValueItemCompanion Companion = new NamedValueItemCompanion();

    /**
     * Bits 1, 2, 4 and 8 select context, name, label and index, and a clear bit stores null
     * whatever was passed. Example: mask 5 keeps context and label, while name and index become
     * null.
     */
    public NamedValueItem(int mask, AnimatedNumber animatedNumber, String name, String label, Integer index) {
        if ((mask & 1) == 0) {
            this.context = null;
        } else {
            this.context = animatedNumber;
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

    public NamedValueItem(AnimatedNumber animatedNumber, String name, String label, Integer index) {
        this.context = animatedNumber;
        this.name = name;
        this.label = label;
        this.index = index;
    }

    @Override
    public final ValueNode getValue() {
        return this.context;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final void accept(Visitor visitor) {
        // A null visitor throws NullPointerException even when there is no context to visit.
        visitor.getClass();
        Visitable visitable = this.context;
        // Without a context nothing is visited, and no error is raised.
        if (visitable != null) {
            visitable.accept(visitor);
        }
    }

    @Override
    public final DiscriminatedValue unwrap() {
        AnimatedNumber animatedNumber = this.context;
        return new NamedValueItem(animatedNumber != null ? animatedNumber.deepCopy() : null, this.name, this.label, this.index);
    }
}
