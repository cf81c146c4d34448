/*
 * Contract for holding a TimeBase state; the default merge returns null.
 */
package unnamed;

public interface ThreeWayStateMerger {

    TimeBase getState();

    default TimeBase merge(TimeBase previous, TimeBase current, TimeBase applied) {
        return null;
    }

    void setState(TimeBase state);
}
