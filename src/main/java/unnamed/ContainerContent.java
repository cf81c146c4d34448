/*
 * A composable lambda that captures every argument of KeyUtils.render when it is constructed and
 * repeats that call each time it is invoked with a composer. A recomposition scope uses it to
 * redraw the same content with the inputs it was first given. Every field is final, so each
 * invocation renders from identical captured values. Only the composer comes from outside on each
 * call; the changed flags are worked out inside invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ContainerContent implements Function2 {
    public final Function0 onStart;
    public final Function0 onEnd;
    public final int flags;
    public final FeedItem feedItem;
    public final boolean enabled;
    public final int count;
    public final ContentState contentState;
    public final boolean visible;
    public final float alpha;
    public final long colorA;
    public final long colorB;
    public final ComposeStateHolder state2;
    public final ContentPadding padding;
    public final ContentHolder holder;
    public final int layoutA;
    public final int layoutB;
    public final ContentConfig config;
    public final ContentStyle style;
    public final ComposeModifier modifier;
    public final PaintTarget paintTarget;
    public final FloatLongAction action;
    public final Function3 header;
    public final Function3 body;
    public final Function3 footer;
    public final Function4 overlay;

    /**
     * Each argument except changedFlags is stored in the final field of the same name. Fields are
     * never reassigned, so the lambda can be invoked again with no setup.
     */
    public ContainerContent(Function0 onStart, Function0 onEnd, int flags, FeedItem feedItem,
                            boolean enabled, int count, ContentState contentState,
                            boolean visible, float alpha, long colorA, long colorB,
                            ComposeStateHolder state2, ContentPadding padding, ContentHolder holder,
                            int layoutA, int layoutB, ContentConfig config, ContentStyle style,
                            ComposeModifier modifier, PaintTarget paintTarget, FloatLongAction action,
                            Function3 header, Function3 body, Function3 footer, Function4 overlay,
                            int changedFlags) {
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.flags = flags;
        this.feedItem = feedItem;
        this.enabled = enabled;
        this.count = count;
        this.contentState = contentState;
        this.visible = visible;
        this.alpha = alpha;
        this.colorA = colorA;
        this.colorB = colorB;
        this.state2 = state2;
        this.padding = padding;
        this.holder = holder;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.config = config;
        this.style = style;
        this.modifier = modifier;
        this.paintTarget = paintTarget;
        this.action = action;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.overlay = overlay;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ComposeScope $composer = (ComposeScope) p1;
        ((Integer) p2).getClass();
        // The flags come from updateChangedFlags(1), so every replay passes the same flag value
        // whatever integer the caller supplied.
        int $changed = ChangedFlagsKt.updateChangedFlags(1);
        // Arguments are passed in the same order as the constructor, followed by the composer and
        // the computed flags.
        KeyUtils.render(
                this.onStart, this.onEnd, this.flags, this.feedItem, this.enabled,
                this.count, this.contentState, this.visible, this.alpha,
                this.colorA, this.colorB, this.state2, this.padding, this.holder,
                this.layoutA, this.layoutB, this.config, this.style,
                this.modifier, this.paintTarget, this.action,
                this.header, this.body, this.footer, this.overlay,
                $composer, $changed
        );
        // The Function2 contract needs an object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
