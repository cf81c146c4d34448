/*
 * Fixed copy of a StateHolder4, taken at construction. The three values and the fraction are read
 * once from the source, while offset comes from the constructor argument rather than from the
 * source's getOffset. Later changes to the source are not reflected, and every getter returns a
 * captured field.
 */
package unnamed;

public final class TripleValueSnapshot implements StateHolder4 {
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final float fraction;
    public final long offset;

    public TripleValueSnapshot(StateHolder4 stateHolder, long j) {
        long j2 = stateHolder.getFirstValue();
        long j3 = stateHolder.getSecondValue();
        long j4 = stateHolder.getThirdValue();
        float f = stateHolder.getFraction();
        this.firstValue = j2;
        this.secondValue = j3;
        this.thirdValue = j4;
        this.fraction = f;
        this.offset = j;
    }

    @Override // unnamed.StateHolder4
    public final long getSecondValue() {
        return this.secondValue;
    }

    @Override // unnamed.StateHolder4
    public final long getFirstValue() {
        return this.firstValue;
    }

    @Override // unnamed.StateHolder4
    public final long getThirdValue() {
        return this.thirdValue;
    }

    @Override // unnamed.StateHolder4
    public final long getOffset() {
        return this.offset;
    }

    @Override // unnamed.StateHolder4
    public final float getFraction() {
        return this.fraction;
    }
}
