/*
 * Defines one CompositionLocalKey, created at class load, and reads its current value from a given
 * Composer as a LocalOwner.
 */
package unnamed;

public abstract class LocalAccess
{
    public static final CompositionLocalKey localKey;
    
    static {
        localKey = new CompositionLocalKey(new SwitchFunction1(6, MapLibreComposeHelpers.shapeHelper), 0);
    }
    
    public static LocalOwner currentLocalValue(final Composer composer) {
        return (LocalOwner)((ComposerImpl)composer).l(LocalAccess.localKey);
    }
}
