/*
 * Exposes fifteen shared PresetSpec instances that implement VariantSpec. The class declares no
 * fields and no methods, so the instances carry no state of their own. The only thing that tells
 * one variant from another is which static field holds it. Any comparison between variants
 * therefore relies on reference identity.
 */
package unnamed;

public final class PresetSpec implements VariantSpec {
    public static final PresetSpec eighthVariant;
    public static final PresetSpec eleventhVariant;
    public static final PresetSpec fifteenthVariant;
    public static final PresetSpec fifthVariant;
    public static final PresetSpec firstVariant;
    public static final PresetSpec fourteenthVariant;
    public static final PresetSpec fourthVariant;
    public static final PresetSpec ninthVariant;
    public static final PresetSpec seventhVariant;
    public static final PresetSpec sixthVariant;
    public static final PresetSpec tenthVariant;
    public static final PresetSpec thirteenthVariant;
    public static final PresetSpec twelfthVariant;
    public static final PresetSpec secondVariant;
    public static final PresetSpec thirdVariant;
    static {
        final var first = new PresetSpec();
        firstVariant = first;
        final var second = new PresetSpec();
        secondVariant = second;
        final var third = new PresetSpec();
        thirdVariant = third;
        final var fourth = new PresetSpec();
        fourthVariant = fourth;
        final var fifth = new PresetSpec();
        fifthVariant = fifth;
        final var sixth = new PresetSpec();
        sixthVariant = sixth;
        final var seventh = new PresetSpec();
        seventhVariant = seventh;
        final var eighth = new PresetSpec();
        eighthVariant = eighth;
        final var ninth = new PresetSpec();
        ninthVariant = ninth;
        final var tenth = new PresetSpec();
        tenthVariant = tenth;
        final var eleventh = new PresetSpec();
        eleventhVariant = eleventh;
        final var twelfth = new PresetSpec();
        twelfthVariant = twelfth;
        final var thirteenth = new PresetSpec();
        thirteenthVariant = thirteenth;
        final var fourteenth = new PresetSpec();
        fourteenthVariant = fourteenth;
        final var fifteenth = new PresetSpec();
        fifteenthVariant = fifteenth;
    }
}
