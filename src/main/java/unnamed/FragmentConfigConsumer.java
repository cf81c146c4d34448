/*
 * Receives four kinds of value for a host fragment, and kind fixes which value type is expected
 * and which host method is called. Each case acts only when host.L() returns true, and then passes
 * false to one host method. Otherwise it returns without any effect.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentConfigConsumer implements ValueConsumer {
    public final int kind;
    public final androidx.fragment.app.b host;

    public FragmentConfigConsumer(androidx.fragment.app.b host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Cast obj to Configuration
                Configuration configuration = (Configuration) obj;
                if (this.host.L()) {
                    this.host.j(false);
                    return;
                }
                return;
            case 1:
                // Cast obj to Integer
                Integer num = (Integer) obj;
                // Kind 1 needs both host.L() and an incoming value of exactly 80, and ignores any
                // other integer. The value is unboxed only after host.L() returns true.
                if (this.host.L() && num.intValue() == 80) {
                    this.host.n(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowInfo = (MultiWindowModeInfo) obj;
                if (this.host.L()) {
                    boolean zValue = multiWindowInfo.inMultiWindowMode;
                    this.host.o(false);
                    return;
                }
                return;
            default:
                // Every kind from 3 up expects a PictureInPictureModeInfo; a value of a different
                // type fails on this cast.
                PictureInPictureModeInfo pictureInPictureInfo = (PictureInPictureModeInfo) obj;
                if (this.host.L()) {
                    boolean zValue = pictureInPictureInfo.inPictureInPictureMode;
                    this.host.t(false);
                    return;
                }
                return;
        }
    }
}
