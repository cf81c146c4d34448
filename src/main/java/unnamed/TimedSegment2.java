/*
 * A timed segment whose getValueOrEnd returns start once started, end otherwise.
 */
package unnamed;

public interface TimedSegment2 {
    float getTime();

    Object getStart();

    Object getEnd();

    default Object getValueOrEnd() {
        return isStarted() ? getStart() : getEnd();
    }
    boolean isStarted();
}
