/*
 * A Function1 that picks its behaviour by a kind number and uses the captured flag differently in
 * each branch. The branches configure a SurfaceView, delegate to an edit-state helper or a cookie
 * helper, store Checked or Unchecked under a channel key, filter the Hidden handle anchor, or
 * negate an integer.
 */
package unnamed;

import android.view.SurfaceView;

import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.auth.screen.EditUiState;

import io.ktor.http.CookieKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ConfigLambda implements Function1 {
    public final int kind;
    public final boolean $transparent;

    public ConfigLambda(boolean z, int i) {
        this.kind = i;
        this.$transparent = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean z = this.$transparent;
        boolean z2 = true;
        switch (kind) {
            case 0:
                SurfaceView surfaceView = (SurfaceView) obj;
                if (!SizeHolder.equalsImpl(0L, 0L)) {
                    surfaceView.getHolder().setFixedSize(0, 0);
                } else {
                    surfaceView.getHolder().setSizeFromLayout();
                }
                surfaceView.getHolder().setFormat(z ? -1 : -3);
                // The surface stays below the window, and secure mode is off, for every value of
                // the flag.
                surfaceView.setZOrderOnTop(false);
                surfaceView.setSecure(false);
                return Unit.INSTANCE;
            case 1:
                return ArchiveEditScreenKt.withFlag(z, (EditUiState) obj);
            case 2:
                ChannelProducer channelProducer = (ChannelProducer) obj;
                // Mode 1 is applied to the producer before the state text is stored under the
                // checked key.
                ChannelCollector.applyMode(channelProducer, 1);
                String str = "Unchecked";
                if (z) {
                    str = "Checked";
                }
                ChannelKey channelKey = ChannelKeys.checkedKey;
                KProperty kProperty = ChannelCollector.properties[0];
                channelKey.getClass();
                channelProducer.set(channelKey, str);
                return Unit.INSTANCE;
            case 3:
                return CookieKt.c(z, (Pair) obj);
            case 4:
                HandleAnchor handleAnchor = (HandleAnchor) obj;
                // Returns false only when the flag is set and the anchor is Hidden; every other
                // combination returns true.
                if (z && handleAnchor == HandleAnchor.Hidden) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 5:
                int intValue = ((Integer) obj).intValue();
                // Returns the integer unchanged when the flag is true and negated when it is
                // false, so 5 becomes -5. Every kind other than 0 through 4 behaves the same way.
                return Integer.valueOf(!z ? -intValue : intValue);
            default:
                int intValue2 = ((Integer) obj).intValue();
                return Integer.valueOf(!z ? -intValue2 : intValue2);
        }
    }
}
