/*
 * Mutable record of a key set, item list, flag, my2 state, ratio and timestamp, with no behavior
 * of its own.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ScanState {
    public Set keys;
    public List items;
    public boolean enabled;
    public my2 state;
    public double ratio;
    public long timestamp;
}
