/*
 * Enum entry that forwards its name and ordinal to EnumEntryBase, adding nothing.
 */
package unnamed;

public final class StyleEnumEntry extends EnumEntryBase {
    public StyleEnumEntry(String name, int ordinal) {
        super(name, ordinal);
    }
}
