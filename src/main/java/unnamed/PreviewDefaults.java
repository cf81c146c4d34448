/*
 * Singleton holding a shared default config and default callbacks, both created once when the
 * class loads.
 */
package unnamed;

public final class PreviewDefaults {

    public static final PreviewDefaults INSTANCE = new PreviewDefaults();

    public static final DefaultConfig defaultConfig = AnimationSpecs.createSpec(0.0F, 0.0F, null, 7);

    public static final DefaultCallbacks defaultCallbacks = new DefaultCallbacks();
}
