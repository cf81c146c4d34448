/*
 * Holds one shared string DataType, built once at class load.
 */
package unnamed;

public abstract class DataTypes {
    public static final DataType stringType;

    static {
        stringType = new DataType(TypeNames.Default, "string", false);
    }
}
