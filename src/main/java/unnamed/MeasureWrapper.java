/*
 * Wraps another ScalarSource and forwards measureStart, measureEnd, getSize, getOffset and
 * currentValue to it unchanged, whatever kind holds. Only convertRange uses kind, sizeMode and
 * dimension: it reads the packed constraints in value through ConstraintBits, asks the delegate
 * for one coordinate from the max height or max width, and returns a SizedPlaceable tagged with
 * the kind. The sizeMode and dimension enums must belong to the kind's family (A for 0, B for 1, C
 * otherwise), since they are cast to those types.
 */
package unnamed;

public final class MeasureWrapper implements ScalarSource {
    /**
     * Holds 0, 1 or any other value; values other than 0 and 1 take the C branch in convertRange
     * and are tagged 2.
     */
    public final int kind;
    public final ScalarSource delegate;
    public final Enum sizeMode;
    public final Enum dimension;
    public MeasureWrapper(ScalarSource delegate, Enum sizeMode, Enum dimension, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.sizeMode = sizeMode;
        this.dimension = dimension;
    }

    @Override
    public final int measureStart(int unit) {
        // Every branch and the fallthrough make the same call, so kind has no effect here or in
        // the other forwarding methods.
        switch (this.kind) {
            case 0:
                return delegate.measureStart(unit);
            case 1:
                return delegate.measureStart(unit);
            case 2:
                return delegate.measureStart(unit);
        }
        return delegate.measureStart(unit);
    }

    @Override
    public final int measureEnd(int value) {
        switch (this.kind) {
            case 0:
                return delegate.measureEnd(value);
            case 1:
                return delegate.measureEnd(value);
            case 2:
                return delegate.measureEnd(value);
        }
        return delegate.measureEnd(value);
    }

    @Override
    public final MeasuredLayout convertRange(long value) {
        int kind = this.kind;
        Enum sizeMode = this.sizeMode;
        Enum dimension = this.dimension;
        ScalarSource delegate = this.delegate;

        switch (kind) {
            case 0:
                DimensionA dimensionA = (DimensionA) dimension;
                // For Width the max height drives the result: Max asks measureEnd, any other mode
                // measureStart, and the coordinate goes first with the height second. E.g. with
                // Max and a bounded max height of 100, the result is
                // SizedPlaceable(measureEnd(100), 100, 0).
                if (dimensionA == DimensionA.Width) {
                    int coordinate = ((SizeModeA) sizeMode) == SizeModeA.Max
                            ? delegate.measureEnd(ConstraintBits.maxHeight(value))
                            : delegate.measureStart(ConstraintBits.maxHeight(value));
                    // An unbounded height falls back to a size of 32767, while the coordinate
                    // above is still computed from maxHeight(value).
                    int size = ConstraintBits.hasBoundedHeight(value) ? ConstraintBits.maxHeight(value) : 32767;
                    return new SizedPlaceable(coordinate, size, 0);
                } else {
                    // Any other dimension uses the max width, with getSize for Max and getOffset
                    // otherwise, and swaps the argument order so the width comes first.
                    int coordinate = ((SizeModeA) sizeMode) == SizeModeA.Max
                            ? delegate.getSize(ConstraintBits.maxWidth(value))
                            : delegate.getOffset(ConstraintBits.maxWidth(value));
                    int size = ConstraintBits.hasBoundedWidth(value) ? ConstraintBits.maxWidth(value) : 32767;
                    return new SizedPlaceable(size, coordinate, 0);
                }
            case 1:
                DimensionB dimensionB = (DimensionB) dimension;
                if (dimensionB == DimensionB.Width) {
                    int coordinate = ((SizeModeB) sizeMode) == SizeModeB.Max
                            ? delegate.measureEnd(ConstraintBits.maxHeight(value))
                            : delegate.measureStart(ConstraintBits.maxHeight(value));
                    int size = ConstraintBits.hasBoundedHeight(value) ? ConstraintBits.maxHeight(value) : 32767;
                    return new SizedPlaceable(coordinate, size, 1);
                } else {
                    int coordinate = ((SizeModeB) sizeMode) == SizeModeB.Max
                            ? delegate.getSize(ConstraintBits.maxWidth(value))
                            : delegate.getOffset(ConstraintBits.maxWidth(value));
                    int size = ConstraintBits.hasBoundedWidth(value) ? ConstraintBits.maxWidth(value) : 32767;
                    return new SizedPlaceable(size, coordinate, 1);
                }
            // Reached for any kind other than 0 and 1, so kind 5, for example, still casts to the
            // C enums and returns a placeable tagged 2.
            default:
                DimensionC dimensionC = (DimensionC) dimension;
                if (dimensionC == DimensionC.Width) {
                    int coordinate = ((SizeModeC) sizeMode) == SizeModeC.Max
                            ? delegate.measureEnd(ConstraintBits.maxHeight(value))
                            : delegate.measureStart(ConstraintBits.maxHeight(value));
                    int size = ConstraintBits.hasBoundedHeight(value) ? ConstraintBits.maxHeight(value) : 32767;
                    return new SizedPlaceable(coordinate, size, 2);
                } else {
                    int coordinate = ((SizeModeC) sizeMode) == SizeModeC.Max
                            ? delegate.getSize(ConstraintBits.maxWidth(value))
                            : delegate.getOffset(ConstraintBits.maxWidth(value));
                    int size = ConstraintBits.hasBoundedWidth(value) ? ConstraintBits.maxWidth(value) : 32767;
                    return new SizedPlaceable(size, coordinate, 2);
                }
        }
    }

    @Override
    public final Object currentValue() {
        switch (this.kind) {
            case 0:
                return delegate.currentValue();
            case 1:
                return delegate.currentValue();
        }
        return delegate.currentValue();
    }

    @Override
    public final int getSize(int value) {
        switch (this.kind) {
            case 0:
                return delegate.getSize(value);
            case 1:
                return delegate.getSize(value);
        }
        return delegate.getSize(value);
    }

    @Override
    public final int getOffset(int value) {
        switch (this.kind) {
            case 0:
                return delegate.getOffset(value);
            case 1:
                return delegate.getOffset(value);
        }
        return delegate.getOffset(value);
    }
}
