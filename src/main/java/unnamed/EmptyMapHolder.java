/*
 * One shared Map2 over an empty Kotlin map, built once at class load.
 */
package unnamed;

import kotlin.collections.MapsKt;

public abstract class EmptyMapHolder {
   public static final Map2 empty = new Map2(MapsKt.emptyMap());
}
