/*
 * A TransitionEffect whose only data is kind, printed as IN_PROGRESS for 0 and as SUCCESS for any
 * other value.
 */
package unnamed;

public final class ResultStatus extends TransitionEffect {
    public final int kind;

    public ResultStatus(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
