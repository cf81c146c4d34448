/*
 * A mutable holder for an enabled flag, a key set, a float threshold and a double ratio.
 */
package unnamed;

import java.util.Set;

public final class LocationSettings3 {
    public boolean enabled;
    public Set keys;
    public float threshold;
    public double ratio;
}
