/*
 * Function applied to a MapHandle. It calls ChatEventBus.update with the handle's current value
 * and a MapCommandFunction2 built from the stored string and the map's toString text. The
 * constructor used sets mode, and mode fixes the argument order and the tag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConcatenatedStringAction implements Function1 {
    /**
     * 0 comes from the (String, Map2) constructor, 1 from the (Map2, String) one.
     */
    public final int mode;
    public final String str0;
    public final Map2 map0;

    public ConcatenatedStringAction(String str, Map2 map) {
        this.mode = 0;
        str0 = str;
        map0 = map;
    }

    public ConcatenatedStringAction(Map2 map, String str) {
        this.mode = 1;
        map0 = map;
        str0 = str;
    }

    @Override
    public final Object invoke(Object obj) {
        MapHandle mapHandle = (MapHandle) obj;
        switch (mode) {
            case 0:
                mapHandle.getClass();
                String string1 = map0.toString();
                str0.getClass();
                // Mode 0 passes the stored string first, then the map text, with tag 4; e.g. str0
                // "a" and map text "m" give ("a", "m", 4).
                return ChatEventBus.update(mapHandle, mapHandle.current, null, new MapCommandFunction2(str0, string1, 4));
            default:
                mapHandle.getClass();
                String string2 = map0.toString();
                // Mode 1 reverses the order and uses tag 5, giving ("m", "a", 5) for the same
                // inputs.
                return ChatEventBus.update(mapHandle, mapHandle.current, null, new MapCommandFunction2(string2, str0, 5));
        }
    }
}
