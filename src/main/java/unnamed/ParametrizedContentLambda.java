/*
 * Stores all arguments of a ProgressComposable.render call so it can run later as a Function2
 * taking a Composer. invoke ignores the int it receives and rebuilds two change masks from flagsA
 * and flagsB. It passes flagsC unchanged and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParametrizedContentLambda implements Function2 {
    public final boolean enabled;
    public final ModifierChain colors;
    public final String label;
    public final Function2 leading;
    public final Function2 trailing;
    public final long width;
    public final boolean checked;
    public final float start;
    public final float end;
    public final Function0 onClick;
    public final long first;
    public final long second;
    public final boolean active;
    public final long third;
    public final boolean fourth;
    public final boolean fifth;
    public final boolean sixth;
    public final ComposableContent2 shape;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Parameters a to u are stored in order, and render receives them in the same order, with the
     * Composer added after shape.
     */
    public ParametrizedContentLambda(boolean a, ModifierChain b, String c, Function2 d, Function2 e, long f, boolean g, float h, float i, Function0 j, long k, long l, boolean m, long n, boolean o, boolean p, boolean q, ComposableContent2 r, int s, int t, int u) {
        this.enabled = a;
        this.colors = b;
        this.label = c;
        this.leading = d;
        this.trailing = e;
        this.width = f;
        this.checked = g;
        this.start = h;
        this.end = i;
        this.onClick = j;
        this.first = k;
        this.second = l;
        this.active = m;
        this.third = n;
        this.fourth = o;
        this.fifth = p;
        this.sixth = q;
        this.shape = r;
        this.flagsA = s;
        this.flagsB = t;
        this.flagsC = u;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of flagsA is forced on before interleaving, so a flagsA of 4 is sent as
        // interleaveBits(5). flagsB is interleaved as it is.
        int changed = ComposeSupport.interleaveBits(flagsA | 1);
        int changedB = ComposeSupport.interleaveBits(flagsB);
        ProgressComposable.render(this.enabled, this.colors, this.label, this.leading, this.trailing, this.width, this.checked, this.start, this.end, this.onClick, this.first, this.second, this.active, this.third, this.fourth, this.fifth, this.sixth, this.shape, composer, changed, changedB, flagsC);
        return Unit.INSTANCE;
    }
}
