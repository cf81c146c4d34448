/*
 * Zero-argument action bound to a HighSpeedResolver. When invoked, it forwards to one of the
 * resolver's static helpers chosen by mode: 0, 1 and 2 map to b, c and a, and any other mode maps
 * to d. The helper's result is returned unchanged.
 */
package unnamed;

import androidx.camera.camera2.internal.HighSpeedResolver;

import kotlin.jvm.functions.Function0;

public final class HighSpeedResolverAction implements Function0 {
    public final int mode;
    public final HighSpeedResolver resolver;

    public HighSpeedResolverAction(HighSpeedResolver highSpeedResolver, int i) {
        this.mode = i;
        this.resolver = highSpeedResolver;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        HighSpeedResolver resolver = this.resolver;
        switch (mode) {
            case 0:
                return HighSpeedResolver.b(resolver);
            case 1:
                return HighSpeedResolver.c(resolver);
            case 2:
                return HighSpeedResolver.a(resolver);
            default:
                return HighSpeedResolver.d(resolver);
        }
    }
}
