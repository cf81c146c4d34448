/*
 * Enum-style entry that passes its string and int straight to EnumBase.
 */
package unnamed;

public final class EnumEntryImpl extends EnumBase {
    public EnumEntryImpl(String str, int i) {
        super(str, i);
    }
}
