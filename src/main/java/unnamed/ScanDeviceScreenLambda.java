/*
 * Recomposition callback that reruns the signal bars content of the device scan screen with the
 * captured level, content and flag values.
 */
package unnamed;

import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScanDeviceScreenLambda implements Function2 {
    public final int level;
    public final ModifierChain content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order here is level, changedFlags, defaultFlags, content, while signalBarsContent
     * takes content second, so the two lists must not be mixed up.
     */
    public ScanDeviceScreenLambda(int level,
                                  int changedFlags,
                                  int defaultFlags,
                                  ModifierChain content) {
        this.level = level;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        int value = (Integer) changed;
        return ScanDeviceScreenKt.signalBarsContent(level, content, changedFlags, defaultFlags, context, value);
    }
}
