/*
 * Looks up a proto extension registry class by name once, at class load.
 */
package unnamed;

public abstract class ProtoExtensionLoader {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class<?> extensionRegistryClass = null;

        try {
            extensionRegistryClass = Class.forName("androidx.core.location.altitude.impl.proto.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
        }

        // Null when the class is absent at runtime.
        EXTENSION_REGISTRY_CLASS = extensionRegistryClass;
    }
}
