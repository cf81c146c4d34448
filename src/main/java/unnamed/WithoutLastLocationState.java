/*
 * Placeholder state carrying a ClearMode reason, with value equality on that reason.
 */
package unnamed;

public final class WithoutLastLocationState extends AbstractPlaceholderNode {
    public final ClearMode reason;

    public WithoutLastLocationState(ClearMode clearMode) {
        this.reason = clearMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // reason is compared by reference, and hashCode uses reason.hashCode, so a null reason
            // makes hashCode throw.
            return (obj instanceof WithoutLastLocationState) && this.reason == ((WithoutLastLocationState) obj).reason;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "WithoutLastLocation(reason=" + this.reason + ")";
    }
}
