/*
 * Stores every argument for one toggleRow call and replays it as a two-argument composable lambda,
 * taking only the composer from the invocation. Both mode branches make the same call. The stored
 * width and height pass through updateChangedFlags into the two flag positions, and padding is
 * passed unconverted as the last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulCallWrapper implements Function2 {
    /**
     * Chosen at construction; every value leads to the same toggleRow call.
     */
    public final int mode;
    public final ContentSlot2 shape;
    public final ModifierChain modifier;
    public final long color2;
    public final long color3;
    public final long color1;
    public final long color5;
    public final long color4;
    public final boolean enabled;
    public final String description;
    public final String label;
    public final boolean checked;
    public final Function0 onClick;
    public final LayoutStateHolder typography;
    public final boolean enabledContent;
    public final float elevation;
    public final ContentSlot2 border;
    public final int height;
    public final int width;
    public final int padding;

    /**
     * The two strings are not stored under their parameter names, so keep the constructor and
     * invoke in step when editing either.
     */
    public StatefulCallWrapper(
            boolean enabled,
            long color1,
            long color2,
            long color3,
            long color4,
            long color5,
            ContentSlot2 shape,
            ModifierChain modifier,
            String description,
            String label,
            boolean checked,
            Function0 onClick,
            boolean enabledContent,
            LayoutStateHolder typography,
            float elevation,
            ContentSlot2 border,
            int width,
            int height,
            int padding,
            int mode
    ) {
        this.mode = mode;
        this.enabled = enabled;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.shape = shape;
        this.modifier = modifier;
        // The description argument is stored in label and label in description. Invoke passes
        // label then description, so toggleRow receives the strings in constructor order; renaming
        // only one side would swap them.
        this.label = description;
        this.description = label;
        this.checked = checked;
        this.onClick = onClick;
        this.enabledContent = enabledContent;
        this.typography = typography;
        this.elevation = elevation;
        this.border = border;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                ComposeContext h = (ComposeContext) o1;
                ((Integer) o2).intValue();
                // Bit 0 of width is set before conversion, so 6 becomes 7, and the result is the
                // first flags argument.
                int i2 = ComposeUtils.updateChangedFlags(this.width | 1);
                // height is converted without setting bit 0 and becomes the second flags argument.
                int i3 = ComposeUtils.updateChangedFlags(this.height);
                // padding goes through as the final argument without conversion.
                ToggleRows.toggleRow(
                        this.enabled,
                        this.color1,
                        this.color2,
                        this.color3,
                        this.color4,
                        this.color5,
                        this.shape,
                        this.modifier,
                        this.label,
                        this.description,
                        this.checked,
                        this.onClick,
                        this.enabledContent,
                        this.typography,
                        this.elevation,
                        this.border,
                        h,
                        i2,
                        i3,
                        this.padding
                );
                return Unit.INSTANCE;
            }

            // This branch is identical to branch 0, so a change to one branch must be copied to
            // the other for the modes to stay equivalent.
            default: {
                ComposeContext h = (ComposeContext) o1;
                ((Integer) o2).intValue();
                int i2 = ComposeUtils.updateChangedFlags(this.width | 1);
                int i3 = ComposeUtils.updateChangedFlags(this.height);
                ToggleRows.toggleRow(
                        this.enabled,
                        this.color1,
                        this.color2,
                        this.color3,
                        this.color4,
                        this.color5,
                        this.shape,
                        this.modifier,
                        this.label,
                        this.description,
                        this.checked,
                        this.onClick,
                        this.enabledContent,
                        this.typography,
                        this.elevation,
                        this.border,
                        h,
                        i2,
                        i3,
                        this.padding
                );
                return Unit.INSTANCE;
            }
        }
    }
}
