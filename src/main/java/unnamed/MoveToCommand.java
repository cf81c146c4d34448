/*
 * Immutable move-to path command holding x and y, tagged 3 through BitFlagsBase, with value-based
 * equality and hashing.
 */
package unnamed;

public final class MoveToCommand extends BitFlagsBase {
    public final float x;
    public final float y;

    public MoveToCommand(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveToCommand)) {
            return false;
        }
        MoveToCommand otherCmd = (MoveToCommand) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.x, otherCmd.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, otherCmd.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x);
        // Combines the two hashes as 31 * hash(x) + hash(y).
        return Float.hashCode(this.y) + (result * 31);
    }

    @Override
    public final String toString() {
        return TextJoiner.join("MoveTo(x=", this.x, ", y=", this.y, ")");
    }
}
