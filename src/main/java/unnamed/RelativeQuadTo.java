/*
 * Immutable path command holding two relative point offsets, with value equality, hashing and a
 * readable text form.
 */
package unnamed;

public final class RelativeQuadTo extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.dx1, relativeQuadTo.dx1) == 0 && Float.compare(this.dy1, relativeQuadTo.dy1) == 0 && Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds dx1, dy1 and dx2 through hashMixFloat with multiplier 31, then adds dy2's hash
        // last, so equal commands hash alike.
        return Float.hashCode(this.dy2) + AppHelpers.hashMixFloat(AppHelpers.hashMixFloat(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
    }

    @Override
    public final String toString() {
        // The helper starts the text with dx1, dy1 and the dx2 label; the remaining fields are
        // appended here, ending with a closing parenthesis.
        StringBuilder sbNewStringBuilderWithFloats = ComposeSupport.newStringBuilderWithFloats("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        sbNewStringBuilderWithFloats.append(this.dx2);
        sbNewStringBuilderWithFloats.append(", dy2=");
        sbNewStringBuilderWithFloats.append(this.dy2);
        sbNewStringBuilderWithFloats.append(")");
        return sbNewStringBuilderWithFloats.toString();
    }
}
