/*
 * Compose-style two-argument lambda over a list of items, a ButtonShape and a block, with three
 * modes. Mode 0 renders the items through ContentRenderer2.renderItems with a fixed interleaved
 * flag value. Modes 1 and 2 first test the incoming int flags through the composer's Y. When Y
 * returns false they call b0 instead. Mode 1 wraps a new mode-2 block in a keyed composable
 * lambda, and mode 2 renders directly.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    public final int mode;
    public final List items;
    public final ButtonShape content;
    public final Function2 block;

    /**
     * Ignores i and always builds a mode-0 block. Only the five-argument constructor below sets
     * another mode.
     */
    public ComposableBlock(List list, ButtonShape buttonShape, Function2 function2, int i) {
        this.mode = 0;
        this.items = list;
        this.content = buttonShape;
        this.block = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch (this.mode) {
            case 0:
                List list = this.items;
                ButtonShape buttonShape = this.content;
                Function2 function2 = this.block;
                ((Integer) obj2).getClass();
                ContentRenderer2.renderItems(list, buttonShape, function2, (d91) obj, ComposeSupport.interleaveBits(385));
                return Unit.INSTANCE;
            case 1:
                d91 composer = (d91) obj;
                int flags = ((Integer) obj2).intValue();
                // z is true unless the two low flag bits equal exactly 2. For example, flags 6
                // (binary 110) has low bits 2 and gives false, while flags 3 gives true.
                if ((flags & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                ow2 activeComposer = (ow2) composer;
                if (activeComposer.Y(flags & 1, z)) {
                    // Wraps a fresh mode-2 block over the same items, content and block in a
                    // composable lambda with a fixed key. Mode 1 therefore hands the actual
                    // rendering to mode 2.
                    ComposeUtils.wrapContent(ComposableLambdas.composableLambda(517661533, new ComposableBlock(this.items, this.content, this.block, 2, (byte) 0), activeComposer), activeComposer, 6);
                } else {
                    activeComposer.b0();
                }
                return Unit.INSTANCE;
            default:
                d91 composer2 = (d91) obj;
                int flags2 = ((Integer) obj2).intValue();
                if ((flags2 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                ow2 activeComposer2 = (ow2) composer2;
                if (activeComposer2.Y(flags2 & 1, z)) {
                    ContentRenderer2.renderItems(this.items, this.content, this.block, activeComposer2, 384);
                } else {
                    activeComposer2.b0();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing byte only tells this signature apart from the four-argument constructor, and
     * its value is never read.
     */
    public ComposableBlock(List list, ButtonShape buttonShape, Function2 function2, int i, byte b) {
        this.mode = i;
        this.items = list;
        this.content = buttonShape;
        this.block = function2;
    }
}
