/*
 * Holds process-wide shared state: a registry map that is swapped atomically and starts empty, and
 * an atomic id counter that starts at 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.MapsKt;

public abstract class ConfigRegistryHolder {

    public static final AtomicReference registry = new AtomicReference(MapsKt.emptyMap());

    public static final AtomicLong nextId = new AtomicLong(1);
}
