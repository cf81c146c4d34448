/*
 * Value object for horizontal scroll placement. It holds a minimum x and a step as doubles,
 * spacing and start padding as floats, and a layout direction multiplier. equals compares the
 * doubles with Double.compare, the floats with Float.compare and the int with ==.
 */
package unnamed;

public final class ScrollLayout {

    public final double minX;

    public final double xStep;

    public final float xSpacing;

    public final float startPadding;

    public final int layoutDirectionMultiplier;

    public ScrollLayout(double minX, double xStep, float xSpacing, float startPadding, int layoutDirectionMultiplier) {
        this.minX = minX;
        this.xStep = xStep;
        this.xSpacing = xSpacing;
        this.startPadding = startPadding;
        this.layoutDirectionMultiplier = layoutDirectionMultiplier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollLayout)) {
            return false;
        }
        ScrollLayout scrollLayout = (ScrollLayout) other;
        // compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0, so two
        // layouts built from NaN are still equal.
        if (Double.compare(this.minX, scrollLayout.minX) != 0) {
            return false;
        }
        if (Double.compare(this.xStep, scrollLayout.xStep) != 0) {
            return false;
        }
        if (Float.compare(this.xSpacing, scrollLayout.xSpacing) != 0) {
            return false;
        }
        if (Float.compare(this.startPadding, scrollLayout.startPadding) != 0) {
            return false;
        }
        return this.layoutDirectionMultiplier == scrollLayout.layoutDirectionMultiplier;
    }

    @Override
    public final int hashCode() {
        // Folds minX, xStep, xSpacing and startPadding in declaration order through helpers with
        // factor 31, and adds the hash of layoutDirectionMultiplier last.
        return Integer.hashCode(this.layoutDirectionMultiplier) + AppHelpers.hashMixFloat(AppHelpers.hashMixFloat(ArgHelpers.hashDouble(Double.hashCode(this.minX) * 31, this.xStep, 31), this.xSpacing, 31), this.startPadding, 31);
    }

    @Override
    public final String toString() {
        // The builder holds the prefix and minX; xStep and the remaining fields then follow as
        // name=value in declaration order, closed by a parenthesis.
        StringBuilder sb = ArgHelpers.startWithDouble("ScrollLayout(minX=", this.minX, ", xStep=");
        sb.append(this.xStep);
        sb.append(", xSpacing=");
        sb.append(this.xSpacing);
        sb.append(", startPadding=");
        sb.append(this.startPadding);
        sb.append(", layoutDirectionMultiplier=");
        sb.append(this.layoutDirectionMultiplier);
        sb.append(")");
        return sb.toString();
    }
}
