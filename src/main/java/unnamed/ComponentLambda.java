/*
 * Captures text, a modifier, a packed color and two int masks, and replays them as a function of
 * composer and Integer; variant 0 calls FamilyComponentsKt.ComponentWrapper, and any other value
 * calls MarkdownContentKt.markdownContentUpdate.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.MarkdownContentKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * The last int picks the variant; n becomes changed and n2 becomes defaults, and both targets
     * receive them in that order.
     */
    public ComponentLambda(String s, Modifier modifier, long l2, int n, int n2, int n3) {
        this.variant = n3;
        this.text = s;
        this.modifier = modifier;
        this.color = l2;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                return FamilyComponentsKt.ComponentWrapper(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer)p0, (Integer)p1);
            }
        }
        // Reached for every variant except 0.
        return MarkdownContentKt.markdownContentUpdate(this.text, this.modifier, this.color, this.changed, this.defaults, (Composer)p0, (Integer)p1);
    }
}
