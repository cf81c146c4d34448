/*
 * Packages the twenty argument values of DecoderKt.renderContent, plus the caller's change word,
 * into a Function2 the composition runtime can call to restart that render. invoke casts the first
 * argument to Composer, rejects a non-Integer second argument, derives the flag word from the
 * stored change word, and replays the call with every captured value. It always returns Unit, and
 * the fields are final, so repeated invocations pass the same references.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

public final class ContentRenderer implements Function2 {
    public final String label;
    public final long startOffset;
    public final float startScale;
    public final float endScale;
    public final long durationMillis;
    public final long delayMillis;
    public final boolean reverse;
    public final long seed;
    public final boolean repeat;
    /**
     * These are held as references, so any change to those objects between construction and invoke
     * is visible to the replay.
     */
    public final ObservableIntValue progress;
    public final Animatable2 curve;
    public final FloatAnimatable animatable;
    public final Channel channel;
    public final Function0 onFinished;
    public final ModifierChain modifier;
    public final Dimens dimens;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final ComposableContent2 content;
    /**
     * Private, unlike the other fields; only invoke reads it, to build the flag word.
     */
    private final int changed;

    public ContentRenderer(final String label, final long startOffset, final float startScale, final float endScale, final long durationMillis, final long delayMillis, final boolean reverse, final long seed, final boolean repeat, final ObservableIntValue progress, final Animatable2 curve, final FloatAnimatable animatable, final Channel channel, final Function0 onFinished, final ModifierChain modifier, final Dimens dimens, final boolean enabled, final Function2 leadingContent, final Function2 trailingContent, final ComposableContent2 content, final int changed) {
        super();
        this.label = label;
        this.startOffset = startOffset;
        this.startScale = startScale;
        this.endScale = endScale;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.reverse = reverse;
        this.seed = seed;
        this.repeat = repeat;
        this.progress = progress;
        this.curve = curve;
        this.animatable = animatable;
        this.channel = channel;
        this.onFinished = onFinished;
        this.modifier = modifier;
        this.dimens = dimens;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The flags come from the caller's change word, with the low bit set on every restart.
        final int flags = ComposeSupport.interleaveBits(this.changed | 1);
        // The order must track renderContent's parameters: startScale and endScale are adjacent
        // floats, durationMillis and delayMillis adjacent longs, and leadingContent and
        // trailingContent adjacent Function2 values, so a misordering would compile and silently
        // swap values.
        DecoderKt.renderContent(this.label, this.startOffset, this.startScale, this.endScale, this.durationMillis, this.delayMillis, this.reverse, this.seed, this.repeat, this.progress, this.curve, this.animatable, this.channel, this.onFinished, this.modifier, this.dimens, this.enabled, this.leadingContent, this.trailingContent, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
