/*
 * Lazily resolves one process-wide LiteExtensionRegistry using double-checked locking on a
 * volatile field. The first caller looks up ProtoExtensionLoader.EXTENSION_REGISTRY_CLASS and
 * calls its static getEmptyRegistry reflectively. It falls back to emptyRegistry when the class is
 * null or the call throws or returns null. Later callers get the stored instance without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class LiteExtensionRegistry {

    public static final LiteExtensionRegistry emptyRegistry = new LiteExtensionRegistry();
    public static volatile LiteExtensionRegistry globalInstance;
    public final Map extensions = Collections.EMPTY_MAP;

    public static LiteExtensionRegistry getGlobalInstance() {
        LiteExtensionRegistry extensionRegistry;
        // The local is not used afterwards; reading the field makes sure ExtensionHolder is
        // initialized before the lookup.
        Class cls = ExtensionHolder.holderClass;
        LiteExtensionRegistry current = globalInstance;
        if (current != null) {
            return current;
        }
        synchronized (LiteExtensionRegistry.class) {
            // Re-read under the lock so that two threads racing past the first check publish only
            // one instance.
            extensionRegistry = globalInstance;
            if (extensionRegistry == null) {
                Class registryClass = ProtoExtensionLoader.EXTENSION_REGISTRY_CLASS;
                extensionRegistry = null;
                if (registryClass != null) {
                    try {
                        extensionRegistry = (LiteExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                    } catch (Exception ignored) {
                        // falls back to the empty registry below
                    }
                }
                if (extensionRegistry == null) {
                    extensionRegistry = emptyRegistry;
                }
                globalInstance = extensionRegistry;
            }
        }
        return extensionRegistry;
    }
}
