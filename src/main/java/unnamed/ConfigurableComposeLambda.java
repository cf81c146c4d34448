/*
 * Bundles the captured arguments of four different composable calls into one Function2, so each
 * can go where a (Composer, Int) lambda is expected. A constructor records a kind and stores its
 * arguments in the shared slots first, second, third and callback, plus two booleans and a changed
 * mask. invoke casts the slots back to the types that kind stored and forwards them, with the
 * Composer and flags it receives, to the matching screen function. The meaning of each slot
 * differs per kind, so a constructor and its invoke branch must be changed together.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.stepper.HorizontalStepperKt;
import com.sollavik.ancode.common.ui_components.stepper.model.StepperActionIcons;
import com.sollavik.ancode.common.ui_components.stepper.model.StepperConfig;
import com.sollavik.ancode.common.ui_components.stepper.model.StepperNode;
import com.sollavik.ancode.data.vo.UserDeviceVO;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitFeature;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitItem;
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.HealthUnitValue;
import com.sollavik.ancode.screen.HealthDeviceSelectScreenKt;
import com.sollavik.ancode.screen.device.DeviceSettingsCardsKt;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigurableComposeLambda
        implements Function2 {
    /**
     * Selects the invoke branch; a value other than 0, 1 or 2 runs the bottom sheet branch.
     */
    public final int kind;
    /**
     * Slots whose types depend on kind; invoke casts them back, so a type mismatch shows up as a
     * ClassCastException when the lambda runs, not when it is built.
     */
    public final Object  first;
    public final Object  second;
    public final Object  third;
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Holds the callback for kinds 0 to 2 but the ButtonShape for kind 3.
     */
    public final Object  callback;
    /**
     * The mask captured at creation, passed to the target alongside the flags that invoke
     * receives.
     */
    public final int     changed;

    // kind 0: health unit settings row
    public ConfigurableComposeLambda(HealthUnitFeature feature, HealthUnitItem item,
                                     HealthUnitValue value, boolean flagA, boolean flagB,
                                     Function1 onValueChange, int changed) {
        this.kind     = 0;
        this.first    = feature;
        this.second   = item;
        this.third    = value;
        this.flagA      = flagA;
        this.flagB     = flagB;
        this.callback = onValueChange;
        this.changed  = changed;
    }

    // kinds 1 and 2: device select card and stepper node
    public ConfigurableComposeLambda(Object first, boolean flagA, Object second,
                                     Object third, boolean flagB, Function0 callback,
                                     int changed, int kind) {
        // The kind is taken as given, and the same slot order serves both the device select card
        // and the stepper node.
        this.kind     = kind;
        this.first    = first;
        this.flagA      = flagA;
        this.second   = second;
        this.third    = third;
        this.flagB     = flagB;
        this.callback = callback;
        this.changed  = changed;
    }

    // kind 3: bottom sheet
    public ConfigurableComposeLambda(ArrayList list, boolean animationEnabled,
                                     Function0 onSwipeLeft, Function0 onSwipeRight,
                                     ButtonShape shape, boolean canSwipeRight, int changed) {
        // The shape goes into callback and the swipe lambdas into second and third, matching the
        // casts in invoke's default branch.
        this.kind     = 3;
        this.first    = list;
        this.flagA      = animationEnabled;
        this.second   = onSwipeLeft;
        this.third    = onSwipeRight;
        this.callback = shape;
        this.flagB     = canSwipeRight;
        this.changed  = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int k = this.kind;
        Object cb = this.callback;
        Object ev = this.third;
        Object dt = this.second;
        Object fe = this.first;
        switch (k) {
            case 1: {
                UserDeviceVO device      = (UserDeviceVO) fe;
                LocalDateTime2 date          = (LocalDateTime2) dt;
                Set peerIds        = (Set) ev;
                Function0 onClick      = (Function0) cb;
                Composer composer         = (Composer) p1;
                int flags    = (Integer) p2;
                return HealthDeviceSelectScreenKt.renderDeviceSelectCard(
                        device, flagA, date, peerIds, flagB, onClick, changed, composer, flags);
            }
            case 2: {
                StepperNode node      = (StepperNode) fe;
                StepperConfig config    = (StepperConfig) dt;
                StepperActionIcons actions = (StepperActionIcons) ev;
                Function0 onAction = (Function0) cb;
                Composer composer      = (Composer) p1;
                int flags = (Integer) p2;
                return HorizontalStepperKt.renderStepperNode(
                        node, flagA, config, actions, flagB, onAction, changed, composer, flags);
            }
            default: {
                ArrayList list = (ArrayList) fe;
                Function0 onSwipeLeft   = (Function0) dt;
                Function0 onSwipeRight  = (Function0) ev;
                ButtonShape shape          = (ButtonShape) cb;
                Composer composer          = (Composer) p1;
                Integer flags          = (Integer) p2;
                // Unboxing throws if p2 is null, but the flag value itself is not used; the bottom
                // sheet gets a mask built from changed instead.
                flags.intValue();
                // Sets bit 0 of changed and passes it through ComposeSupport.interleaveBits; with
                // changed 6 the input is 7, and the result is the mask bottomSheet receives.
                int nextChanged = ComposeSupport.interleaveBits(this.changed | 1);
                ComposeHelpers.bottomSheet(list, flagA, onSwipeLeft, onSwipeRight, shape, flagB, composer, nextChanged);
                return Unit.INSTANCE;
            }
            // Kind 0 passes onValueChange as a Function1, where kinds 1 and 2 pass a Function0.
            case 0: {
                HealthUnitFeature feature     = (HealthUnitFeature) fe;
                HealthUnitItem item      = (HealthUnitItem) dt;
                HealthUnitValue value     = (HealthUnitValue) ev;
                Function1 onValueChange = (Function1) cb;
                Composer composer       = (Composer) p1;
                int flags = (Integer) p2;
                return DeviceSettingsCardsKt.healthUnitRowRestart(
                        feature, item, value, flagA, flagB, onValueChange, changed, composer, flags);
            }
        }
    }
}
