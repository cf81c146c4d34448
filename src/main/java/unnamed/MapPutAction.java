/*
 * A two-argument callback that puts a String key and its StoredValue into the held map; both mode
 * branches do the same work.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapPutAction implements Function2 {
    public final int mode;

    public final MutableMap map;

    public MapPutAction(MutableMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0:
                String key = (String) o1;
                StoredValue value = (StoredValue) o2;

                // A null key throws NullPointerException here, before the map is touched.
                key.getClass();
                // The pair is only unpacked again, so put receives the key and value unchanged.
                Pair pair = TuplesKt.to(key, value);
                map.put(pair.getFirst(), pair.getSecond());
                return Unit.INSTANCE;

            default:
                String key2 = (String) o1;
                StoredValue value2 = (StoredValue) o2;

                key2.getClass();
                Pair pair2 = TuplesKt.to(key2, value2);
                map.put(pair2.getFirst(), pair2.getSecond());
                return Unit.INSTANCE;
        }
    }
}
