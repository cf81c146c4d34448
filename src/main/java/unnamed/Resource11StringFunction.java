/*
 * Lazy string supplier whose invoke picks one resource accessor by an index fixed at construction.
 * Indices 0–25 go to String11_commonMainKt accessors, while 26–28 and the default go to
 * String12_commonMainKt. Creating one instance per index lets a single class stand in for many
 * separate lambdas.
 */
package unnamed;

import com.sollavik.ancode.resources.String11_commonMainKt;
import com.sollavik.ancode.resources.String12_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class Resource11StringFunction implements Function0 {
    /**
     * Selector for invoke; it is fixed per instance, so repeated calls always hit the same
     * accessor.
     */
    public final int index;

    public Resource11StringFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // No validation is done: any index outside 0–28, negative ones included, falls through to
        // the default branch.
        switch (index) {
            case 0:
                return String11_commonMainKt.u();
            case 1:
                return String11_commonMainKt.j();
            case 2:
                return String11_commonMainKt.W();
            case 3:
                return String11_commonMainKt.v();
            case 4:
                return String11_commonMainKt.P0();
            case 5:
                return String11_commonMainKt.G();
            case 6:
                return String11_commonMainKt.U();
            case 7:
                return String11_commonMainKt.A0();
            case 8:
                return String11_commonMainKt.B0();
            case 9:
                return String11_commonMainKt.f();
            case 10:
                return String11_commonMainKt.d0();
            case 11:
                return String11_commonMainKt.I();
            case 12:
                return String11_commonMainKt.o();
            case 13:
                return String11_commonMainKt.q();
            case 14:
                return String11_commonMainKt.t();
            case 15:
                return String11_commonMainKt.K();
            case 16:
                return String11_commonMainKt.a();
            case 17:
                return String11_commonMainKt.g();
            case 18:
                return String11_commonMainKt.a0();
            case 19:
                return String11_commonMainKt.D0();
            case 20:
                return String11_commonMainKt.Z();
            case 21:
                return String11_commonMainKt.o0();
            case 22:
                return String11_commonMainKt.s0();
            case 23:
                return String11_commonMainKt.G0();
            case 24:
                return String11_commonMainKt.i0();
            case 25:
                return String11_commonMainKt.t0();
            // From here on the accessors come from String12_commonMainKt, not String11.
            case 26:
                return String12_commonMainKt.N0();
            case 27:
                return String12_commonMainKt.j();
            case 28:
                return String12_commonMainKt.i();
            // Index 29 and every unlisted value return this accessor, so out-of-range indices
            // never throw here.
            default:
                return String12_commonMainKt.H0();
        }
    }
}
