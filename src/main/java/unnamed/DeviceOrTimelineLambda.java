/*
 * Compose restart callback with two shapes, selected by the constructor that built it: the
 * timeline constructor sets mode 1 and the device-card constructor sets mode 0. The three Object
 * slots and three flags carry that shape's arguments. invoke casts the slots back to the types
 * that constructor stored, then forwards them together with the Composer and the unboxed Integer
 * it receives.
 */
package unnamed;

import com.sollavik.ancode.feature.bluetooth.core.BleLinkState;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationState;
import com.sollavik.ancode.screen.device.DeviceSettingsCardsKt;
import com.sollavik.ancode.screen.family.FamilyActivityMoment;
import com.sollavik.ancode.screen.family.FamilyActivityTimelineKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 restarts the device settings card, any other mode restarts the
 * family activity moment.
 */
public final class DeviceOrTimelineLambda implements Function2 {
    public final int mode;
    /**
     * The slot types depend on mode: link state, operation state and action callback in mode 0;
     * moment, item list and timestamp in mode 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The flags are passed by position, so their meaning follows the parameter order of the target
     * restart function.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int changed;

    public DeviceOrTimelineLambda(FamilyActivityMoment moment, List items, Long timestamp, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int changed) {
        this.mode = 1;
        this.first = moment;
        this.second = items;
        this.third = timestamp;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any mode other than 0 reaches the timeline branch, which matches the 1 set by the first
        // constructor.
        switch (this.mode) {
            case 0:
                {
                    BleLinkState linkState = (BleLinkState) this.first;
                    HealthUnitOperationState operationState = (HealthUnitOperationState) this.second;
                    Function1 onAction = (Function1) this.third;
                    Composer composer = (Composer) o;
                    // Unboxing throws NullPointerException if the second argument is null.
                    int intValue = (Integer) o1;
                    return DeviceSettingsCardsKt.restartHealthUnitCard(this.firstFlag, linkState, operationState, this.secondFlag, this.thirdFlag, onAction, this.changed, composer, intValue);
                }
            default:
                {
                    FamilyActivityMoment moment = (FamilyActivityMoment) this.first;
                    List items = (List) this.second;
                    Long timestamp = (Long) this.third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return FamilyActivityTimelineKt.restartActivityMoment(moment, items, timestamp, this.firstFlag, this.secondFlag, this.thirdFlag, this.changed, composer, intValue);
                }
        }
    }

    /**
     * In this constructor the first flag comes before the link state, and the callback comes after
     * the two other flags.
     */
    public DeviceOrTimelineLambda(boolean firstFlag, BleLinkState linkState, HealthUnitOperationState operationState, boolean secondFlag, boolean thirdFlag, Function1 onAction, int changed) {
        this.mode = 0;
        this.firstFlag = firstFlag;
        this.first = linkState;
        this.second = operationState;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.third = onAction;
        this.changed = changed;
    }
}
