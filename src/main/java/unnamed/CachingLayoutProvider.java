/*
 * Wraps a position resolver in a one-entry memo: resolvePosition checks all four arguments against
 * those of the previous call, then either returns the stored position or asks the delegate and
 * records the new arguments and result.
 */
package unnamed;

import java.util.Objects;

// Remembers the last inputs and result so repeated calls with the same inputs skip the delegate.
public final class CachingLayoutProvider implements PositionResolver {
    public final AnimationMath delegate;
    public IndexedValue2 lastInput;
    public LayoutDirection lastDirection;
    public IndexedValue2 lastOtherInput;
    public Offsets lastResult;
    private IntRect lastRect;

    public CachingLayoutProvider(AnimationMath animationMath) {
        this.delegate = animationMath;
    }

    @Override // unnamed.PositionResolver
    public final long resolvePosition(IntRect intRect, long size, LayoutDirection layoutDirection, long otherSize) {
        long position;
        // lastResult is null until the first delegate call, so the first call always reaches the
        // delegate.
        Offsets offsets = this.lastResult;
        if (offsets != null) {
            IndexedValue2 lastInput = this.lastInput;
            boolean sameInput = lastInput == null ? false : IndexedValue2.areEqual(lastInput.value, size);
            // The rectangle is compared with equals, the direction by identity, and both sizes
            // through IndexedValue2.areEqual.
            if (sameInput && this.lastDirection == layoutDirection && Objects.equals(this.lastRect, intRect)) {
                IndexedValue2 lastOther = this.lastOtherInput;
                if (lastOther != null ? IndexedValue2.areEqual(lastOther.value, otherSize) : false) {
                    return offsets.value;
                }
            }
        }
        // All five fields are written only after the delegate returns, so a throwing delegate
        // leaves the previous cache in place.
        position = this.delegate.resolvePosition(intRect, size, layoutDirection, otherSize);
        this.lastInput = new IndexedValue2(size);
        this.lastDirection = layoutDirection;
        this.lastRect = intRect;
        this.lastOtherInput = new IndexedValue2(otherSize);
        this.lastResult = new Offsets(position);
        return position;
    }
}
