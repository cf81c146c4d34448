/*
 * Function2 that renders through LocalsUtil.render with the captured parent, config, layout, two
 * packed longs and weight, passing on the composer it is called with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContentLambda implements Function2 {
    public final TabListState parent;
    public final ObservableStateHolder config;
    public final ModifierChain layout;
    public final long packedStart;
    public final long packedEnd;
    public final float weight;
    public final int flags;

    public ParameterizedContentLambda(TabListState parent, ObservableStateHolder config, ModifierChain layout,
            long packedStart, long packedEnd, float weight, int flags) {
        this.parent = parent;
        this.config = config;
        this.layout = layout;
        this.packedStart = packedStart;
        this.packedEnd = packedEnd;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed, so it must be a non-null Integer; its value is not
        // used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags is OR-ed with 1 before ComposeSupport.interleaveBits, e.g. flags 6 becomes 7.
        int changed = ComposeSupport.interleaveBits(flags | 1);
        LocalsUtil.render(parent, config, layout, packedStart, packedEnd, weight, composer, changed);
        return Unit.INSTANCE;
    }
}
