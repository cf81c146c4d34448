/*
 * Holds every argument of one StyledContent.render call so the call can be replayed later as a
 * function of composer and Integer. invoke ignores the Integer argument and casts the first
 * argument to Composer. It forwards all captured values unchanged except the two changed masks.
 * Every variant value makes the same call, so variant has no effect on the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final long color;
    public final float width;
    public final float height;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final ComposableContent2 content;
    public final Modifier modifier;
    public final String text;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final boolean selected;
    public final Function0 onClick;
    public final boolean showDivider;
    public final boolean singleLine;
    public final boolean expanded;
    public final Dimens dimens;
    public final ComposableContent2 extraContent;
    /**
     * changed and changed1 are the two int masks that render receives after
     * ComposeFlags.updateChangedFlags; defaults goes through as given.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameter order matches field order except for variant, which comes last here but is stored
     * first.
     */
    public ContentLambda11(boolean enabled, long color, float width, float height, long secondColor, long thirdColor, long fourthColor, ComposableContent2 content, Modifier modifier, String text, Function2 leadingContent, Function2 trailingContent, boolean selected, Function0 onClick, boolean showDivider, boolean singleLine, boolean expanded, Dimens dimens, ComposableContent2 extraContent, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.color = color;
        this.width = width;
        this.height = height;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.content = content;
        this.modifier = modifier;
        this.text = text;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.selected = selected;
        this.onClick = onClick;
        this.showDivider = showDivider;
        this.singleLine = singleLine;
        this.expanded = expanded;
        this.dimens = dimens;
        this.extraContent = extraContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                // Bit 1 is forced on in changed before the update, so the replayed call carries it
                // whatever the captured mask holds; changed1 is updated without that bit.
                int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = ComposeFlags.updateChangedFlags(this.changed1);
                // Arguments keep the order of the fields, with the composer and the two updated
                // masks after extraContent and defaults last; reordering them would shift values
                // into the wrong parameters.
                StyledContent.render(this.enabled, this.color, this.width, this.height, this.secondColor, this.thirdColor, this.fourthColor, this.content,
                        this.modifier, this.text, this.leadingContent, this.trailingContent, this.selected, this.onClick, this.showDivider,
                        this.singleLine, this.expanded, this.dimens, this.extraContent, composer, updatedChanged, updatedChanged1, this.defaults);
                // The function result is always Unit.INSTANCE, whatever render does.
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here and repeats the branch above step for step.
            default: {
                Composer composer = (Composer) p0;
                int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = ComposeFlags.updateChangedFlags(this.changed1);
                StyledContent.render(this.enabled, this.color, this.width, this.height, this.secondColor, this.thirdColor, this.fourthColor, this.content,
                        this.modifier, this.text, this.leadingContent, this.trailingContent, this.selected, this.onClick, this.showDivider,
                        this.singleLine, this.expanded, this.dimens, this.extraContent, composer, updatedChanged, updatedChanged1, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
