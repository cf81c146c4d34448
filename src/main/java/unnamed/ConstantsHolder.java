/*
 * Exposes a shared instance and a default MultiTypeHolder spec as static constants.
 */
package unnamed;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    public static final MultiTypeHolder DEFAULT_SPEC = new MultiTypeHolder(7, (byte) 0);
}
