/*
 * Supplies the app's color palettes and one shared CompositionLocal. Each scheme method builds a
 * new ColorPalette from a fixed list of 53 positional color arguments, so the position of each
 * argument decides which palette role it fills. Both methods use the same layout: argument 50 is a
 * base color with an alpha applied through Color2.withAlpha, and arguments 39, 51 and 53 are built
 * from int literals rather than long ones. Any change to a slot must keep the two argument lists
 * in the same order. Only darkColorScheme takes input, and that input affects a single slot.
 */
package unnamed;

public abstract class ColorSchemes {
    /**
     * Created once when the class loads. DefaultValueLambda(16) supplies its default value, and
     * every user of the class shares this one instance.
     */
    public static final CompositionLocal shapes;

    static {
        final DefaultValueLambda defaults = new DefaultValueLambda(16);
        shapes = new CompositionLocal(1, defaults);
    }

    /**
     * Takes no input and returns a fresh ColorPalette on every call, so callers may keep or
     * compare the result without touching shared state. The 53 arguments must stay in the order
     * ColorPalette expects. Inserting or dropping one shifts every later color into the wrong role
     * without any compile error, because all of them have the same type.
     */
    public static ColorPalette lightColorScheme() {
        return new ColorPalette(
                ColorKt.i(4280777463L),
                ColorKt.i(4294967295L),
                ColorKt.i(4278219741L),
                ColorKt.i(4288268273L),
                ColorKt.i(4293993762L),
                ColorKt.i(4294967295L),
                ColorKt.i(4281206275L),
                ColorKt.i(4294957782L),
                ColorKt.i(4280630884L),
                ColorKt.i(4284971411L),
                ColorKt.i(4280630884L),
                ColorKt.i(4284971155L),
                ColorKt.i(4282669180L),
                ColorKt.i(4281569252L),
                ColorKt.i(4294967295L),
                ColorKt.i(4283453520L),
                ColorKt.i(4294967295L),
                ColorKt.i(4282598211L),
                ColorKt.i(4292467161L),
                ColorKt.i(4282335039L),
                ColorKt.i(4286151033L),
                ColorKt.i(4282400832L),
                ColorKt.i(4285559152L),
                ColorKt.i(4282598211L),
                ColorKt.i(4286348412L),
                ColorKt.i(4283387727L),
                ColorKt.i(4287993237L),
                ColorKt.i(4281023316L),
                ColorKt.i(4282878207L),
                ColorKt.i(4283453520L),
                ColorKt.i(4280558628L),
                ColorKt.i(3875536895L),
                ColorKt.i(4286086806L),
                ColorKt.i(4278190080L),
                ColorKt.i(4294111986L),
                ColorKt.i(4280558628L),
                ColorKt.i(3439329279L),
                ColorKt.i(2164260863L),
                ColorKt.g(1728053247),
                ColorKt.i(4284900966L),
                ColorKt.i(4280558628L),
                ColorKt.i(3875536895L),
                ColorKt.i(4285756275L),
                ColorKt.i(4280558628L),
                ColorKt.i(4284900966L),
                ColorKt.i(4281150765L),
                ColorKt.i(4293519849L),
                ColorKt.i(4282400832L),
                ColorKt.i(4281940281L),
                Color2.withAlpha(0.6f, ColorKt.i(4278190080L)),
                ColorKt.g(1299876518),
                ColorKt.i(4284328703L),
                ColorKt.g(654311423));
    }

    // bit 0x8000 of defaults selects the built-in color instead of customColor
    public static ColorPalette darkColorScheme(final int defaults, final long customColor) {
        // Builds a new palette on each call. Only argument 16 depends on the parameters, and of
        // defaults only bit 0x8000 is read. For example, defaults 0x8000 gives the fixed color and
        // defaults 0 gives customColor. A value such as 0x8001 behaves exactly like 0x8000.
        return new ColorPalette(
                ColorKt.i(4281631487L),
                ColorKt.i(4294967295L),
                ColorKt.i(4281631487L),
                ColorKt.i(4289646079L),
                ColorKt.i(4293477940L),
                ColorKt.i(4294967295L),
                ColorKt.i(4294833908L),
                ColorKt.i(4282449922L),
                ColorKt.i(4290959871L),
                ColorKt.i(4294179071L),
                ColorKt.i(4290959871L),
                ColorKt.i(4294967295L),
                ColorKt.i(4290301941L),
                ColorKt.i(4284324863L),
                ColorKt.i(4294967295L),
                (defaults & 0x8000) != 0 ? ColorKt.i(4293322470L) : customColor,
                ColorKt.i(4294967295L),
                ColorKt.i(4293980400L),
                ColorKt.i(4281348144L),
                ColorKt.i(4293980400L),
                ColorKt.i(4294769916L),
                ColorKt.i(4294111986L),
                ColorKt.i(4289901234L),
                ColorKt.i(4293980400L),
                ColorKt.i(4289309097L),
                ColorKt.i(4293980400L),
                ColorKt.i(4289243304L),
                ColorKt.i(4293587711L),
                ColorKt.i(4281631487L),
                ColorKt.i(4293587711L),
                ColorKt.i(4294967295L),
                ColorKt.i(4278190080L),
                ColorKt.i(4287402928L),
                ColorKt.i(4294440951L),
                ColorKt.i(4278190080L),
                ColorKt.i(4294967295L),
                ColorKt.i(3422552064L),
                ColorKt.i(2566914048L),
                ColorKt.g(1711276032),
                ColorKt.i(4289901234L),
                ColorKt.i(4294967295L),
                ColorKt.i(4278190080L),
                ColorKt.i(4287993237L),
                ColorKt.i(4293454056L),
                ColorKt.i(4288848546L),
                ColorKt.i(4293454056L),
                ColorKt.i(4278190080L),
                ColorKt.i(4292467161L),
                ColorKt.i(4292927712L),
                Color2.withAlpha(0.3f, ColorKt.i(4278190080L)),
                ColorKt.g(1302574029),
                ColorKt.i(4285445631L),
                ColorKt.g(251658240));
    }
}
