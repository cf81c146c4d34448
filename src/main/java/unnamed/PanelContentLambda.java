/*
 * Holds twelve values fixed at construction. When invoked with a composer and an int, it passes
 * all twelve plus the composer to PaintFactory.create. The int argument is read but not forwarded;
 * the flags passed on come from ct5.G(1) instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PanelContentLambda implements Function2 {
    public final TabListState state;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function1 onImeAction;
    public final Function0 onClick;
    public final sj8 interactionSource;
    public final nn1 shape;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final ComponentColors colors;

    public PanelContentLambda(TabListState state, boolean enabled, boolean readOnly, Function1 onValueChange, Function1 onFocusChange, Function1 onImeAction, Function0 onClick, sj8 interactionSource, nn1 shape, Function3 leadingContent, Function3 trailingContent, ComponentColors colors, int i) {
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onImeAction = onImeAction;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number)p2).intValue();
        // PaintFactory.create receives ct5.G(1) no matter what p2 held.
        int changed = ct5.G(1);
        // p1 must be a d91. The fields go in declaration order, followed by the composer and the
        // flags.
        PaintFactory.create(this.state, this.enabled, this.readOnly, this.onValueChange, this.onFocusChange, this.onImeAction, this.onClick, this.interactionSource, this.shape, this.leadingContent, this.trailingContent, this.colors, (d91)p1, changed);
        return Unit.INSTANCE;
    }
}
