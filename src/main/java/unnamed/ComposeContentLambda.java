/*
 * One Function2 class serves three composable content lambdas, chosen by switchId, which each
 * constructor fixes at 0, 1 or 2. The shared Object fields hold different types per variant.
 * invoke casts them back to the types its constructor accepted, then calls ContentBuilder.build,
 * ContentBuilder.buildAnimated or ComposeSupport.asyncImage with the composer. The second invoke
 * argument is not read, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function2 {
    /**
     * Each constructor sets this together with the field types that its invoke branch casts to. A
     * mismatch would make those casts throw ClassCastException.
     */
    public final int switchId;

    public final Object state;
    public final Object label;
    public final Object colors;
    public final Object shape;
    public final Object border;
    public final Object content;
    public final Object onChange;
    public final int flags;
    public final Modifier2 interactionSource;
    public final float elevation;

    /**
     * Variant 0: label and content both carry ContentKey values and onChange holds BaseAttributes.
     * flags is later passed with its low bit set.
     */
    public ComposeContentLambda(Filter state, ContentKey label, Modifier2 interactionSource, MomentumController colors, OffsetAnimatable shape, DoubleRange border, float elevation, ContentKey content, BaseAttributes onChange, int flags) {
        super();
        switchId = 0;
        this.state = state;
        this.label = label;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.content = content;
        this.onChange = onChange;
        this.flags = flags;
    }

    /**
     * Variant 1: content and border hold AnimationHolder objects and onChange holds a Function3.
     * The parameter order puts content before border.
     */
    public ComposeContentLambda(Filter state, ContentSpec label, Modifier2 interactionSource, MomentumController colors, OffsetAnimatable shape, AnimationHolder content, AnimationHolder border, float elevation, Function3 onChange, int flags) {
        super();
        switchId = 1;
        this.state = state;
        this.label = label;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.border = border;
        this.elevation = elevation;
        this.onChange = onChange;
        this.flags = flags;
    }

    /**
     * Variant 2: state stays an untyped Object and label is a String. flags is forwarded as an
     * ordinary argument, and the last parameter is not stored.
     */
    public ComposeContentLambda(Object state, String label, Modifier2 interactionSource, Function1 content, DialogData colors, float elevation, int flags, SubsamplingImageController shape, ScrollBarSpec border, Function1 onChange, int unused) {
        super();
        this.switchId = 2;
        this.state = state;
        this.label = label;
        this.interactionSource = interactionSource;
        this.content = content;
        this.colors = colors;
        this.elevation = elevation;
        this.flags = flags;
        this.shape = shape;
        this.border = border;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.switchId) {
            case 0: {
                Filter filter = (Filter)this.state;
                ContentKey labelKey = (ContentKey)this.label;
                MomentumController momentum = (MomentumController)this.colors;
                OffsetAnimatable offset = (OffsetAnimatable)this.shape;
                DoubleRange range = (DoubleRange)this.border;
                ContentKey contentKey = (ContentKey)this.content;
                BaseAttributes attributes = (BaseAttributes)this.onChange;
                Composer composer0 = (Composer)composer;
                // ORs 1 into the stored flags before interleaveBits, so the low bit is always set
                // before interleaving.
                int v = ComposeSupport.interleaveBits(this.flags | 1);
                ContentBuilder.build(filter, labelKey, this.interactionSource, momentum, offset, range, this.elevation, contentKey, attributes, composer0, v);
                return Unit.INSTANCE;
            }
            case 1: {
                Filter filter = (Filter)this.state;
                ContentSpec spec = (ContentSpec)this.label;
                MomentumController momentum = (MomentumController)this.colors;
                OffsetAnimatable offset = (OffsetAnimatable)this.shape;
                AnimationHolder contentAnimation = (AnimationHolder)this.content;
                AnimationHolder borderAnimation = (AnimationHolder)this.border;
                Function3 onChangeBlock = (Function3)this.onChange;
                Composer composer0 = (Composer)composer;
                int v = ComposeSupport.interleaveBits(this.flags | 1);
                ContentBuilder.buildAnimated(filter, spec, this.interactionSource, momentum, offset, contentAnimation, borderAnimation, this.elevation, onChangeBlock, composer0, v);
                return Unit.INSTANCE;
            }
            // Any switchId other than 0 or 1 lands here; of those values, the constructors only
            // produce 2.
            default: {
                String s = (String)this.label;
                Function1 contentBlock = (Function1)this.content;
                DialogData dialogData = (DialogData)this.colors;
                SubsamplingImageController imageController = (SubsamplingImageController)this.shape;
                ScrollBarSpec scrollBarSpec = (ScrollBarSpec)this.border;
                Function1 onChangeBlock = (Function1)this.onChange;
                Composer composer0 = (Composer)composer;
                // This branch sends a fixed constant through interleaveBits instead of the stored
                // flags. The flags go to asyncImage as a plain argument.
                int v = ComposeSupport.interleaveBits(1573249);
                ComposeSupport.asyncImage(this.state, s, this.interactionSource, contentBlock, dialogData, this.elevation, this.flags, imageController, scrollBarSpec, onChangeBlock, composer0, v);
                return Unit.INSTANCE;
            }
        }
    }
}
