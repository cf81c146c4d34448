/*
 * Acts as a two-argument composable lambda that draws stored content with a fixed color value,
 * choosing among three paths by an integer kind. Kinds 0 and 2 derive a run-or-skip decision from
 * the caller's changed bits, and call b0 when Y returns false. Kind 1 ignores those bits and
 * always calls qt5.e. Kind 2 passes a value built from the color, together with a lambda wrapping
 * the content, to BitmapUtils.provideValue instead of calling qt5.e directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorContentFunction implements Function2 {
    public final int kind;
    public final long color;
    public final Function2 content;

    /**
     * The third argument is ignored; this constructor always selects kind 1.
     */
    public ColorContentFunction(long color, Function2 content, int invocationCount) {
        this.kind = 1;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        int kind = this.kind;
        Function2 content = this.content;
        long color = this.color;
        d91 composer2 = (d91)composer;
        Integer changed = (Integer)changedObj;
        int changedA;
        boolean skipping;
        switch (kind) {
            case 0: {
                changedA = changed;
                // When the low two bits equal 2, the second argument to Y is false; Y's result
                // then decides between drawing and the else branch.
                skipping = (changedA & 3) != 2;
                ow2 composerImpl = (ow2)composer2;
                if (composerImpl.Y(changedA & 1, skipping)) {
                    qt5.e(color, content, composerImpl, 0);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                // The changed argument is only null-checked here; a fixed interleaveBits(1) value
                // is passed instead.
                qt5.e(color, content, composer2, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                changedA = changed;
                skipping = (changedA & 3) != 2;
                ow2 composerImpl = (ow2)composer2;
                if (composerImpl.Y(changedA & 1, skipping)) {
                    BitmapUtils.provideValue(DefaultSettings.localColor.a(new a11(color)), ComposableLambdas.composableLambda(801191481, new is8(0, content), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.b0();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing byte only separates this overload from the other constructor; kind is stored as
     * given.
     */
    public ColorContentFunction(long color, Function2 content, int kind, byte marker) {
        this.kind = kind;
        this.color = color;
        this.content = content;
    }
}
