/*
 * Holds six fixed arrays of int attribute IDs as public constants; the class is abstract and
 * declares nothing but these fields, so the arrays are read only through static access. Each array
 * is in ascending order, and some values recur across arrays.
 */
package unnamed;

public abstract class AttrIdTable {
    public static final int[] attrIdsFirst = {
            16843173,
            16843551,
            16844359,
            2130903083,
            2130903217
    };
    public static final int[] attrIdsSecond = {
            2130903187,
            2130903188,
            2130903189,
            2130903190,
            2130903191,
            2130903192,
            2130903193,
            2130903194
    };
    public static final int[] attrIdsThird = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903185,
            2130903195,
            2130903196,
            2130903197,
            2130903483,
    };
    /**
     * Every entry here also appears in another array: 2130903193 and 2130903194 in attrIdsSecond,
     * and 2130903196 in attrIdsThird.
     */
    public static final int[] attrIdsFourth = {
            2130903193,
            2130903194,
            2130903196
    };
    public static final int[] attrIdsFifth = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };
    public static final int[] attrIdsSixth = {
            16843173,
            16844052
    };
}
