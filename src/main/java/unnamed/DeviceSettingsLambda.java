/*
 * Restartable composable callback that holds the arguments of one of two composable calls and
 * replays them when invoked with a composer and a change-flag int. The constructor used fixes the
 * mode: mode 0 rebuilds the device settings cards from link state, operation states and callbacks,
 * and mode 1 renders through AnimatableFactory with its modifier, sampler and scroll helpers. Both
 * modes share ten generic slots whose meaning depends on the mode, so each constructor and its
 * branch in invoke must cast the same slot to the same type.
 */
package unnamed;

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthSettingsOperationState;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationState;
import com.sollavik.ancode.screen.device.DeviceSettingsCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceSettingsLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean enabled;
    public final Object seventh;
    public final Function1 onChange;
    public final int index;

    /**
     * Mode 1 constructor: the captured values fill first to seventh in parameter order, with the
     * boolean in enabled and the Function1 in onChange.
     */
    public DeviceSettingsLambda(ModifierChain modifierChain, Sampler sampler, ScaleProvider scaleProvider, NestedScrollHandler nestedScrollHandler, Alignment2 alignment2, ScrollAnimator scrollAnimator, boolean z, TimeAdjuster timeAdjuster, Function1 onChange, int i) {
        this.mode = 1;
        this.first = modifierChain;
        this.second = sampler;
        this.third = scaleProvider;
        this.fourth = nestedScrollHandler;
        this.fifth = alignment2;
        this.sixth = scrollAnimator;
        this.enabled = z;
        this.seventh = timeAdjuster;
        this.onChange = onChange;
        this.index = i;
    }

    /**
     * Mode 0 constructor: the slots are not filled in parameter order; the second Function0 goes
     * to fifth, the Function2 to seventh and the second Function1 to sixth, and invoke reads them
     * back with matching casts.
     */
    public DeviceSettingsLambda(boolean z, BleLinkState bleLinkState, HealthUnitOperationState healthUnitOperationState, HealthSettingsOperationState healthSettingsOperationState, Function0 function0, Function1 function1, Function0 function02, Function2 function2, Function1 function12, int i) {
        this.mode = 0;
        this.enabled = z;
        this.first = bleLinkState;
        this.second = healthUnitOperationState;
        this.third = healthSettingsOperationState;
        this.fourth = function0;
        this.onChange = function1;
        this.fifth = function02;
        this.seventh = function2;
        this.sixth = function12;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        switch (this.mode) {
            case 0:
                int $changed = (Integer) obj2;
                // The composer (first argument) and the $changed flags (second argument) are
                // passed through along with every captured value and the index.
                return DeviceSettingsCardsKt.deviceSettingsCardsRestart(enabled, (BleLinkState) first, (HealthUnitOperationState) second, (HealthSettingsOperationState) third, (Function0) fourth, onChange, (Function0) fifth, (Function2) seventh, (Function1) sixth, this.index, (ComposeContext) obj, $changed);
            // Only mode 1 can reach here, since the constructors set only 0 or 1.
            default:
                int $changed2 = (Integer) obj2;
                ComposeContext $composer = (ComposeContext) obj;
                // Bit 0 is set on the stored index before interleaveBits, e.g. index 6 becomes 7;
                // the result is passed as render's final argument.
                int cachedConfiguration2 = ComposeSupport.interleaveBits(i | 1);
                AnimatableFactory.render((ModifierChain) first, (Sampler) second, (ScaleProvider) third, (NestedScrollHandler) fourth, (Alignment2) fifth, (ScrollAnimator) sixth, enabled, (TimeAdjuster) seventh, onChange, $composer, cachedConfiguration2);
                return Unit.INSTANCE;
        }
    }
}
