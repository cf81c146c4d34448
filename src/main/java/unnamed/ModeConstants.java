/*
 * Static aliases for the primary and secondary Mode values.
 */
package unnamed;

public abstract class ModeConstants {
    public static final Mode primaryMode = Mode.PRIMARY;
    public static final Mode secondaryMode = Mode.SECONDARY;
}
