/*
 * Replays one of two composable calls, chosen by which constructor built the object. The
 * constructor that takes the modifier first sets kind 0: invoke then calls ButtonComponent.render,
 * passing the change mask through interleaveBits after setting its lowest bit. The constructor
 * that takes the boolean first sets kind 1: invoke then hands the raw change mask and the caller's
 * Integer to ScanDeviceScreenKt.scanDeviceContent.
 */
package unnamed;

import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScanDeviceLambda implements Function2 {
    // selects which composable body this lambda runs
    public final int kind;
    public final boolean enabled;
    public final ModifierChain modifier;
    public final Function0 onClick;
    public final int changed;

    public ScanDeviceLambda(ModifierChain modifier, Function0 onClick, boolean enabled, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) composerObj;
                ((Integer) flagsObj).intValue();
                Unit unit = Unit.INSTANCE;
                ButtonComponent.render(this.enabled, this.modifier, this.onClick, composer, ComposeSupport.interleaveBits(this.changed | 1));
                return unit;
            default:
                // Returns whatever scanDeviceContent returns; the Integer is unboxed here and
                // passed on.
                return ScanDeviceScreenKt.scanDeviceContent(this.enabled, this.modifier, this.onClick, this.changed, (UiComposer) composerObj, ((Integer) flagsObj).intValue());
        }
    }

    public ScanDeviceLambda(boolean enabled, ModifierChain modifier, Function0 onClick, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }
}
