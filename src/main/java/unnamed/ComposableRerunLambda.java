/*
 * Stores the arguments of one of two composable calls so the call can be run again later with a
 * new composer. The constructor used sets kind, which decides how the shared target and content
 * fields are cast in invoke and whether uu0.a or v61.i is called. Each branch passes the saved
 * values plus the given composer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRerunLambda implements Function2 {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats any nonzero value like 1.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds an n7 when kind is 0 and a pg5 when kind is 1; invoke casts according to kind, so the
     * two must match.
     */
    public final Object content;
    public final long packedSize;
    public final float elevation;
    public final d11 modifier;
    public final int changedFlags;
    public final float shadowElevation;
    public final dq4 shape;

    public ComposableRerunLambda(av target, long size, dq4 shape, float elevation,
                                    float shadowElevation, n7 content, d11 modifier, int changedFlags) {
        this.kind = 0;
        this.target = target;
        this.packedSize = size;
        this.shape = shape;
        this.elevation = elevation;
        this.shadowElevation = shadowElevation;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ComposableRerunLambda(i88 target, float elevation,
                                    float shadowElevation, long size, pg5 paddingConfig,
                                    dq4 shape, d11 modifier, int changedFlags) {
        this.kind = 1;
        this.target = target;
        this.elevation = elevation;
        this.shadowElevation = shadowElevation;
        this.packedSize = size;
        this.content = paddingConfig;
        this.shape = shape;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                av castTarget = (av) target;
                n7 body = (n7) content;
                p31 composer = (p31) composerArg;
                ((Integer) changedArg).getClass();
                uu0.a(castTarget, packedSize, shape, elevation, shadowElevation,
                    body, modifier, composer, lx5.G(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                i88 castTarget = (i88) target;
                pg5 paddingConfig = (pg5) content;
                p31 composer = (p31) composerArg;
                ((Integer) changedArg).getClass();
                v61.i(castTarget, elevation, shadowElevation, packedSize,
                    paddingConfig, shape, modifier, composer, lx5.G(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
