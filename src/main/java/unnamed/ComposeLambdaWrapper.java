/*
 * Wraps a name, two lambdas and a five-argument content function as a composable lambda that
 * forwards them to one of two MathHelper display calls chosen by mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Fixed at construction; it selects which MathHelper call invoke makes.
     */
    public final int mode;

    public final String name;

    public final MessageKeyLambda scope;

    public final ScreenContentLambda holder;

    public final Function5 content;

    public ComposeLambdaWrapper(String name, MessageKeyLambda scope, ScreenContentLambda holder, Function5 content, int i, int mode) {
        this.mode = mode;
        this.name = name;
        this.scope = scope;
        this.holder = holder;
        this.content = content;
    }

    public Object invoke(Object composer, Object changed) {
        // Mode 0 calls showKeyedContent and every other mode calls showContent; both ignore the
        // incoming changed value and pass updateChangedFlags(1).
        switch (mode) {
            case 0:
                ComposeContext h = (ComposeContext) composer;
                ((Integer) changed).intValue();
                int j = ComposeUtils.updateChangedFlags(1);
                MathHelper.showKeyedContent(name, scope, holder, content, h, j);
                return Unit.INSTANCE;
            default:
                ComposeContext h2 = (ComposeContext) composer;
                ((Integer) changed).intValue();
                int k = ComposeUtils.updateChangedFlags(1);
                MathHelper.showContent(name, scope, holder, content, h2, k);
                return Unit.INSTANCE;
        }
    }
}
