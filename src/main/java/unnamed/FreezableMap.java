/*
 * A LinkedHashMap that can be frozen. clear, put, putAll and remove call checkMutable, which
 * throws UnsupportedOperationException once mutable is false. put and putAll reject null keys and
 * values. equals compares byte[] values by content, and hashCode hashes byte[] keys and values by
 * content. EMPTY_MAP is a shared empty instance, frozen when the class loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap extends LinkedHashMap {
    public static final FreezableMap EMPTY_MAP;
    public boolean mutable;

    static {
        FreezableMap freezableMap = new FreezableMap();
        EMPTY_MAP = freezableMap;
        freezableMap.mutable = false;
    }

    /**
     * A map built with the no-argument constructor starts out mutable.
     */
    public FreezableMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.EMPTY_SET instead of its own entry view.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            if (value instanceof byte[] && (obj2 instanceof byte[])) {
                if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int length;
            if (key instanceof byte[]) {
                byte[] bArr = (byte[]) key;
                length = bArr.length;
                Charset charset = CharsetHolder.charset;
                for (byte b : bArr) {
                    length = (length * 31) + b;
                }
                if (length == 0) {
                    length = 1;
                }
            } else {
                length = key.hashCode();
            }
            Object value = entry.getValue();
            int length2;
            if (value instanceof byte[]) {
                byte[] bArr2 = (byte[]) value;
                length2 = bArr2.length;
                Charset charset2 = CharsetHolder.charset;
                for (byte b2 : bArr2) {
                    length2 = (length2 * 31) + b2;
                }
                if (length2 == 0) {
                    length2 = 1;
                }
            } else {
                length2 = value.hashCode();
            }
            i += length ^ length2;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = CharsetHolder.charset;
        // The getClass calls throw NullPointerException for a null key or value before anything is
        // stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        Set keySet = map.keySet();
        // Every key and value is checked before super.putAll runs, so a null anywhere leaves this
        // map unchanged.
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Charset charset = CharsetHolder.charset;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * mutable is not set here and keeps its default false, so a copy made this way rejects later
     * changes.
     */
    public FreezableMap(Map map) {
        super(map);
    }
}
