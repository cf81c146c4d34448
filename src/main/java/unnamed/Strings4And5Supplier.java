/*
 * Function0 that returns the result of a string resource accessor chosen by a fixed index, drawing
 * on two resource classes. Indexes 0 to 18 call String4_commonMainKt and 19 to 28 call
 * String5_commonMainKt. Any other index, negatives included, calls String5_commonMainKt.u(). That
 * makes 30 distinct accessors, each called afresh on every invoke.
 */
package unnamed;

import com.sollavik.ancode.resources.String4_commonMainKt;
import com.sollavik.ancode.resources.String5_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class Strings4And5Supplier implements Function0 {
    /**
     * Fixed at construction, so an instance always returns from the same accessor.
     */
    public final int index;

    public Strings4And5Supplier(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return String4_commonMainKt.F0();
            case 1:
                return String4_commonMainKt.w0();
            case 2:
                return String4_commonMainKt.E();
            case 3:
                return String4_commonMainKt.j0();
            case 4:
                return String4_commonMainKt.I();
            case 5:
                return String4_commonMainKt.q0();
            case 6:
                return String4_commonMainKt.z0();
            case 7:
                return String4_commonMainKt.G();
            case 8:
                return String4_commonMainKt.a();
            case 9:
                return String4_commonMainKt.J0();
            case 10:
                return String4_commonMainKt.s();
            case 11:
                return String4_commonMainKt.q();
            case 12:
                return String4_commonMainKt.l0();
            case 13:
                return String4_commonMainKt.n0();
            case 14:
                return String4_commonMainKt.P0();
            case 15:
                return String4_commonMainKt.C0();
            case 16:
                return String4_commonMainKt.R();
            case 17:
                return String4_commonMainKt.K0();
            case 18:
                return String4_commonMainKt.o();
            // From here on, accessors come from String5_commonMainKt instead of
            // String4_commonMainKt.
            case 19:
                return String5_commonMainKt.x();
            case 20:
                return String5_commonMainKt.O();
            case 21:
                return String5_commonMainKt.J();
            case 22:
                return String5_commonMainKt.n();
            case 23:
                return String5_commonMainKt.c0();
            case 24:
                return String5_commonMainKt.S0();
            case 25:
                return String5_commonMainKt.r0();
            case 26:
                return String5_commonMainKt.j();
            case 27:
                return String5_commonMainKt.i0();
            case 28:
                return String5_commonMainKt.C();
            // Catches 29 and above as well as negative indexes.
            default:
                return String5_commonMainKt.u();
        }
    }
}
