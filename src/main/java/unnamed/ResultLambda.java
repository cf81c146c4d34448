/*
 * Captures every argument of one DecoderKt.decode call, including a coroutine scope, a channel and
 * two Function1 callbacks. It replays that call when invoked with a composer and an Integer. All
 * fields are final, so each invocation passes the same captured values and only the composer
 * changes. invoke appends three change masks after the composer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class ResultLambda implements Function2 {
    public final String text;
    public final Function2 content;
    public final Function2 trailingContent;
    public final long color;
    public final float size;
    public final float spacing;
    public final long contentColor;
    public final long backgroundColor;
    public final boolean enabled;
    public final long accentColor;
    public final boolean visible;
    public final float offsetX;
    public final float offsetY;
    public final boolean active;
    public final ObservableIntValue observedValue;
    public final Animatable2 animatable;
    public final ModifierLocalNode modifierNode;
    public final CoroutineScope scope;
    public final Channel channel;
    public final Function1 onChange;
    public final Function1 onResult;
    public final ModifierChain modifier;
    public final ComposableContent2 composable;
    /**
     * Three change masks, each sent through ComposeSupport.interleaveBits. Only changed has its
     * lowest bit set first.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * References are stored as given, with nothing validated, so a null reaches decode unchanged.
     */
    public ResultLambda(String text, Function2 content, Function2 trailingContent, long color, float size, float spacing, long contentColor, long backgroundColor, boolean enabled, long accentColor, boolean visible, float offsetX, float offsetY, boolean active, ObservableIntValue observedValue, Animatable2 animatable, ModifierLocalNode modifierNode, CoroutineScope scope, Channel channel, Function1 onChange, Function1 onResult, ModifierChain modifier, ComposableContent2 composable, int changed, int changed1, int changed2) {
        this.text = text;
        this.content = content;
        this.trailingContent = trailingContent;
        this.color = color;
        this.size = size;
        this.spacing = spacing;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.accentColor = accentColor;
        this.visible = visible;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.active = active;
        this.observedValue = observedValue;
        this.animatable = animatable;
        this.modifierNode = modifierNode;
        this.scope = scope;
        this.channel = channel;
        this.onChange = onChange;
        this.onResult = onResult;
        this.modifier = modifier;
        this.composable = composable;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        UiComposer composer = (UiComposer) composerObj;
        ((Integer) flagsObj).intValue();
        // The order must match decode's parameters exactly. With four longs, four floats and three
        // booleans among them, a swapped pair would compile but pass wrong values.
        DecoderKt.decode(this.text, this.content, this.trailingContent, this.color, this.size, this.spacing, this.contentColor, this.backgroundColor, this.enabled, this.accentColor, this.visible, this.offsetX, this.offsetY, this.active, this.observedValue, this.animatable, this.modifierNode, this.scope, this.channel, this.onChange, this.onResult, this.modifier, this.composable, composer, ComposeSupport.interleaveBits(this.changed | 1), ComposeSupport.interleaveBits(this.changed1), ComposeSupport.interleaveBits(this.changed2));
        return Unit.INSTANCE;
    }
}
