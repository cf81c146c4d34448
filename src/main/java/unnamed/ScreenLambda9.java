/*
 * Restartable composable lambda that captures the arguments of one of four screen functions. When
 * invoked with a composer and change flags, it casts its generic slots back and calls that
 * function. Each constructor fixes kind and fills the slots in its own order; for example, the
 * map-track one stores a String in callback2 and a Function1 in second. A slot's type is therefore
 * known only together with kind. Kind 2 forwards flags through interleaveBits with bit 0 set and
 * returns Unit itself.
 */
package unnamed;

import com.sollavik.ancode.api_contract.FamilyMemberVO;
import com.sollavik.ancode.api_contract.FamilySubscriptionVO;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.family.FamilyCreateScreenKt;
import com.sollavik.ancode.screen.family.FamilyRequestsScreenKt;
import com.sollavik.ancode.vm.GpsSignalStatus;
import com.sollavik.ancode.vm.MapTrackState;
import com.sollavik.ancode.vm.family.FamilyCreateState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenLambda9 implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Holds a Function0, Function2 or Function4 for most kinds, but a String for kind 3.
     */
    public final Object callback2;
    public final Object fifth;
    /**
     * Captured int passed to the target as its own flag argument; kind 2 sets bit 0 before
     * forwarding it.
     */
    public final int flags;
    public final boolean flag;
    public final Object fourth;
    /**
     * Declared as Function but cast to Function0 or Function4, depending on kind.
     */
    public final Function callback;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Kind 2: the leading int becomes flags, and first through fifth receive modifierChain, state,
     * context, scale and content2, the order the kind-2 branch reads them.
     */
    public ScreenLambda9(int flags, ComposableContent2 content2, HeatMapCalendarState state, ScreenContext context, ModifierChain modifierChain, ScaleProvider scale, Function4 function4, Function4 function42, boolean flag) {
        this.kind = 2;
        this.first = modifierChain;
        this.second = state;
        this.flag = flag;
        this.third = context;
        this.fourth = scale;
        this.fifth = content2;
        this.callback = function4;
        this.callback2 = function42;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                {
                    // fifth and callback hold the first two Function0 arguments and fourth holds
                    // the third Function1, matching the kind-0 constructor's placement.
                    FamilyCreateState state = (FamilyCreateState) this.first;
                    boolean flag = this.flag;
                    Function1 function1 = (Function1) this.second;
                    Function1 function12 = (Function1) this.third;
                    Function0 function0 = (Function0) this.fifth;
                    Function0 function02 = (Function0) this.callback;
                    Function1 function13 = (Function1) this.fourth;
                    Function0 function03 = (Function0) this.callback2;
                    d91 composer2 = (d91) composer;
                    int intValue = (int) flags;

                    return FamilyCreateScreenKt.restartFamilyCreateContent(state, flag, function1, function12, function0, function02, function13, function03, this.flags, composer2, intValue);
                }
            case 1:
                {
                    FamilySubscriptionVO vo = (FamilySubscriptionVO) this.first;
                    String str = (String) this.second;
                    FamilyMemberVO vo2 = (FamilyMemberVO) this.third;
                    Long l = (Long) this.fourth;
                    String str2 = (String) this.fifth;
                    boolean flag = this.flag;
                    Function4 function42 = (Function4) this.callback;
                    Function2 function2 = (Function2) this.callback2;
                    d91 composer2 = (d91) composer;
                    int intValue = (int) flags;

                    return FamilyRequestsScreenKt.renderRequestCard(vo, str, vo2, l, str2, flag, function42, function2, this.flags, composer2, intValue);
                }
            case 2:
                {
                    ModifierChain modifierChain = (ModifierChain) this.first;
                    HeatMapCalendarState state = (HeatMapCalendarState) this.second;
                    ScreenContext context = (ScreenContext) this.third;
                    ScaleProvider scale = (ScaleProvider) this.fourth;
                    ComposableContent2 content2 = (ComposableContent2) this.fifth;
                    Function4 function42 = (Function4) this.callback;
                    Function4 function43 = (Function4) this.callback2;
                    d91 composer2 = (d91) composer;
                    ((Integer) flags).getClass();

                    boolean flag = this.flag;
                    // interleaveBits receives flags with bit 0 forced on; for example, 4 becomes
                    // 5.
                    ComposeUtils.SliderWithSideIcons(ComposeSupport.interleaveBits(this.flags | 1), content2, composer2, state, context, modifierChain, scale, function42, function43, flag);

                    // Returns Unit rather than any result of SliderWithSideIcons.
                    return Unit.INSTANCE;
                }
            default:
                {
                    // second holds the Function1 here, while third, fourth and callback2 carry the
                    // GPS status and the two strings.
                    MapTrackState trackState = (MapTrackState) this.first;
                    GpsSignalStatus gpsSignalStatus = (GpsSignalStatus) this.third;
                    String str = (String) this.fourth;
                    String str2 = (String) this.callback2;
                    boolean flag = this.flag;
                    Function0 function0 = (Function0) this.fifth;
                    Function0 function02 = (Function0) this.callback;
                    Function1 function1 = (Function1) this.second;
                    d91 composer2 = (d91) composer;
                    int intValue = (int) flags;

                    return MapTrackScreenKt.recordingOverlay(trackState, gpsSignalStatus, str, str2, flag, function0, function02, function1, this.flags, composer2, intValue);
                }
        }
    }

    /**
     * Kind 1: slots follow parameter order, with function4 in callback and function2 in callback2.
     */
    public ScreenLambda9(FamilySubscriptionVO vo, String str, FamilyMemberVO vo2, Long l, String str2, boolean flag, Function4 function4, Function2 function2, int flags) {
        this.kind = 1;
        this.first = vo;
        this.second = str;
        this.third = vo2;
        this.fourth = l;
        this.fifth = str2;
        this.flag = flag;
        this.callback = function4;
        this.callback2 = function2;
        this.flags = flags;
    }

    /**
     * Kind 3: function1 goes to second and the String str2 to callback2, the reverse of how the
     * other kinds use those slots.
     */
    public ScreenLambda9(MapTrackState trackState, GpsSignalStatus gpsSignalStatus, String str, String str2, boolean flag, Function0 function0, Function0 function02, Function1 function1, int flags) {
        this.kind = 3;
        this.first = trackState;
        this.third = gpsSignalStatus;
        this.fourth = str;
        this.callback2 = str2;
        this.flag = flag;
        this.fifth = function0;
        this.callback = function02;
        this.second = function1;
        this.flags = flags;
    }

    /**
     * Kind 0: function13 goes to fourth and function0 to fifth; the kind-0 branch reads them back
     * into parameter order.
     */
    public ScreenLambda9(FamilyCreateState state, boolean flag, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function1 function13, Function0 function03, int flags) {
        this.kind = 0;
        this.first = state;
        this.flag = flag;
        this.second = function1;
        this.third = function12;
        this.fifth = function0;
        this.callback = function02;
        this.fourth = function13;
        this.callback2 = function03;
        this.flags = flags;
    }
}
