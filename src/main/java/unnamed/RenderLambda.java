/*
 * Places one stored n96 into the m96 scope passed to invoke, with index choosing the placement
 * call; every branch returns Unit. Indices 0, 3, 8, 13, 16, 20 and any value outside 0 to 22 use
 * m96.z. Indices 1, 2, 5, 6, 7, 12, 14, 18, 19, 21 and 22 use m96.x. Indices 4, 9, 10 and 17 call
 * t with zero offsets and 0.0f, 15 calls A, and 11 does its own direction-aware placement.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RenderLambda implements Function1 {
    public final int index;
    /**
     * Captured at construction and placed on every invoke; no branch replaces it.
     */
    public final n96 owner;

    public RenderLambda(n96 placeable, int i) {
        this.index = i;
        this.owner = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        n96 placeable = this.owner;
        switch (i) {
            case 0:
                // Every z, x and t call places at 0, 0, so only index 11 can move the placeable
                // off the origin.
                m96.z((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 3:
                m96.z((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 4:
                m96 measureScope5 = (m96) obj;
                // The getClass call throws NullPointerException on a null scope before t runs.
                measureScope5.getClass();
                measureScope5.t(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 5:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 7:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 8:
                m96.z((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 9:
                m96 measureScope10 = (m96) obj;
                measureScope10.getClass();
                measureScope10.t(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 10:
                m96 measureScope11 = (m96) obj;
                measureScope11.getClass();
                measureScope11.t(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 11:
                m96 measureScope12 = (m96) obj;
                // Right-to-left layouts with a known width mirror the horizontal position
                if (measureScope12.j() == x04.Ltr || measureScope12.k() == 0) {
                    measureScope12.p(placeable);
                    placeable.J0(th3.c(0L, placeable.e), 0.0f, null);
                } else {
                    // x is the scope's k minus the placeable's a, shifted into the high 32 bits.
                    // For example, k 300 and a 120 give 180, and a placeable wider than k gives a
                    // negative x.
                    long offsetX = (long) (measureScope12.k() - placeable.a) << 32;
                    // p is called on the placeable before J0 in both branches, so the ordering is
                    // the same whichever direction applies.
                    measureScope12.p(placeable);
                    placeable.J0(th3.c(offsetX, placeable.e), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 12:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 13:
                m96.z((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 14:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 15:
                // The only branch calling A. It reads this.owner directly, which is the same
                // object as placeable.
                m96.A((m96) obj, this.owner, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 16:
                m96.z((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 17:
                m96 measureScope18 = (m96) obj;
                measureScope18.getClass();
                measureScope18.t(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 18:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 19:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 20:
                m96.z((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 21:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            case 22:
                m96.x((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                m96.z((m96) obj, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
