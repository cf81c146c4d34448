/*
 * Supplies one string resource per instance, with the index fixed at construction choosing which
 * accessor invoke calls. Indexes 0 to 28 each map to their own accessor, and every other index
 * falls back to x().
 */
package unnamed;

import com.sollavik.ancode.resources.String10_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceProvider3 implements Function0 {
    /**
     * Read on every call; it never changes after construction.
     */
    public final int index;

    public StringResourceProvider3(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        // Nothing is cached, so each call runs the accessor again. An index outside 0 to 28, such
        // as 29, 100 or -1, returns what x() returns.
        return switch (i) {
            case 0 -> String10_commonMainKt.i0();
            case 1 -> String10_commonMainKt.D0();
            case 2 -> String10_commonMainKt.X();
            case 3 -> String10_commonMainKt.m();
            case 4 -> String10_commonMainKt.z();
            case 5 -> String10_commonMainKt.B();
            case 6 -> String10_commonMainKt.w();
            case 7 -> String10_commonMainKt.n0();
            case 8 -> String10_commonMainKt.P();
            case 9 -> String10_commonMainKt.H0();
            case 10 -> String10_commonMainKt.N();
            case 11 -> String10_commonMainKt.Z();
            case 12 -> String10_commonMainKt.P0();
            case 13 -> String10_commonMainKt.U0();
            case 14 -> String10_commonMainKt.R0();
            case 15 -> String10_commonMainKt.O();
            case 16 -> String10_commonMainKt.J();
            case 17 -> String10_commonMainKt.M0();
            case 18 -> String10_commonMainKt.I0();
            case 19 -> String10_commonMainKt.q0();
            case 20 -> String10_commonMainKt.u();
            case 21 -> String10_commonMainKt.N0();
            case 22 -> String10_commonMainKt.s();
            case 23 -> String10_commonMainKt.c0();
            case 24 -> String10_commonMainKt.R();
            case 25 -> String10_commonMainKt.M();
            case 26 -> String10_commonMainKt.f();
            case 27 -> String10_commonMainKt.y();
            case 28 -> String10_commonMainKt.o0();
            default -> String10_commonMainKt.x();
        };
    }
}
