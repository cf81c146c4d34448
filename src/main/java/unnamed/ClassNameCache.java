/*
 * Memoizes the Java class name of each Kotlin class in a shared concurrent map, so only the first
 * lookup per class goes through reflection.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap nameCache = new ConcurrentHashMap<>();

    public static final String getClassName(KClass kClass) {
        // Throws NullPointerException for a null class before the map is touched.
        kClass.getClass();
        String name = (String) nameCache.get(kClass);
        // Two threads can both miss and compute the name, but both store the same string, so the
        // race only repeats work.
        if (name == null) {
            name = JvmClassMappingKt.getJavaClass(kClass).getName();
            nameCache.put(kClass, name);
        }
        return name;
    }
}
