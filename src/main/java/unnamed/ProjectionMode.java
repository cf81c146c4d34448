/*
 * Immutable value describing a projection as an axonometric flag plus x and y skew, with
 * value-based equality, hashing and a readable toString.
 */
package unnamed;

public final class ProjectionMode {
    public final boolean axonometric;
    public final double xSkew;
    public final double ySkew;

    public ProjectionMode(boolean axonometric, double xSkew, double ySkew) {
        this.axonometric = axonometric;
        this.xSkew = xSkew;
        this.ySkew = ySkew;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProjectionMode)) {
            return false;
        }
        ProjectionMode projectionMode = (ProjectionMode)object;
        if (this.axonometric != projectionMode.axonometric) {
            return false;
        }
        // Double.compare rather than == makes NaN equal NaN and makes 0.0 differ from -0.0. This
        // matches Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.xSkew, projectionMode.xSkew) != 0) {
            return false;
        }
        return Double.compare(this.ySkew, projectionMode.ySkew) == 0;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold, (h(axonometric) * 31 + h(xSkew)) * 31 + h(ySkew), where
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (Boolean.hashCode(this.axonometric) * 31 + Double.hashCode(this.xSkew)) * 31 + Double.hashCode(this.ySkew);
    }

    @Override
    public final String toString() {
        return "ProjectionMode(axonometric=" + this.axonometric + ", xSkew=" + this.xSkew + ", ySkew=" + this.ySkew + ')';
    }
}
