/*
 * Restart lambda that re-invokes one of two composables, chosen by $$arity, with the stored handle
 * and content and with changed flags rebuilt from the stored int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReapplyLambda implements Function2 {
    public final /* synthetic */ int $$arity;
    public final /* synthetic */ Handle $$this$startRestartGroup;
    public final /* synthetic */ ComposableContent2 $content;
    public final /* synthetic */ int $contentDescription;

    public /* synthetic */ ReapplyLambda(Handle handle, ComposableContent2 composableContent2, int i, int i2) {
        this.$$arity = i2;
        this.$$this$startRestartGroup = handle;
        this.$content = composableContent2;
        this.$contentDescription = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer$iv$iv = (Composer) p0;
        ((Integer) p1).getClass();
        // The low bit is set before interleaveBits, so a stored 4 is passed in as 5; the incoming
        // p1 only has to be a non-null Integer.
        int $changed$iv$iv = ComposeSupport.interleaveBits(this.$contentDescription | 1);
        switch (this.$$arity) {
            case 0:
                BitmapUtils.applyContent(this.$$this$startRestartGroup, this.$content, composer$iv$iv, $changed$iv$iv);
                return Unit.INSTANCE;
            default:
                SharedUtils.ShowBadge(this.$$this$startRestartGroup, this.$content, composer$iv$iv, $changed$iv$iv);
                return Unit.INSTANCE;
        }
    }
}
