/*
 * Holds six constant arrays of attribute ids, each sorted in ascending order. quaternaryAttrs
 * reuses two values from secondaryAttrs and one from tertiaryAttrs, and senaryAttrs shares its
 * first value with primaryAttrs.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] primaryAttrs = {16843173, 16843551, 16844359, 2130903083, 2130903216};
    public static final int[] secondaryAttrs = {2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194};
    public static final int[] tertiaryAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903185, 2130903195, 2130903196, 2130903197, 2130903373};
    public static final int[] quaternaryAttrs = {2130903193, 2130903194, 2130903196};
    public static final int[] quinaryAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] senaryAttrs = {16843173, 16844052};
}
