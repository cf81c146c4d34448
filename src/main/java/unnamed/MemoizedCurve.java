/*
 * Caches one computed chroma per integer angle. valueAt calls ColorUtils2.of(min, 200.0, angle)
 * only on the first request for an angle and answers later requests from the HashMap. Nothing here
 * evicts entries, so the cache grows with each distinct angle.
 */
package unnamed;

import java.util.HashMap;

public final class MemoizedCurve {
    public final HashMap cache;
    public final double max;
    public final double min;

    public MemoizedCurve(double min, double max) {
        super();
        this.min = min;
        this.max = max;
        this.cache = new HashMap<>();
    }

    public final double valueAt(int angleDeg) {
        Integer key = angleDeg;
        HashMap map = this.cache;
        Object value = map.get(key);
        if(value == null) {
            value = ColorUtils2.of(this.min, 200.0, angleDeg).chroma;
            map.put(key, value);
        }
        return ((Number)value).doubleValue();
    }
}
