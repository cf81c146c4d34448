/*
 * Holds nine captured objects and an int of flags, and on invoke with a composer and an Integer
 * calls one of three screen bodies chosen by kind. Kind 0 renders a ComposableContent2 held in the
 * first slot with the other eight slots. Kind 1 calls the health device select content, and any
 * other kind calls the map track content. Each branch casts the slots to the types its target
 * expects, so the constructor used must fill them in that order.
 */
package unnamed;

import com.sollavik.ancode.screen.HealthDeviceSelectScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.vm.GpsSignalStatus;
import com.sollavik.ancode.vm.HealthDeviceSelectState;
import com.sollavik.ancode.vm.MapTrackState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {

    /**
     * 0 renders stored content and 1 shows device selection; any other value renders the map track
     * screen.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed as the int parameter of each content call; kind 0 first adjusts it through
     * updateChangedFlags.
     */
    public final int flags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Always kind 1. Parameters arrive in a different order from the slots: the state goes to
     * first, the callback to second, the pagers to sixth and seventh, and the last list to ninth,
     * matching the casts in case 1.
     */
    public ScreenInvoker(int flags, PagerStateHolder sixth, PagerStateHolder seventh, HealthDeviceSelectState first,
            List third, List fourth, List fifth, List ninth, Function1 second, Function1 eighth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * General form: kind comes from the caller, and the nine objects are stored in slot order.
     */
    public ScreenInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth, Object ninth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ComposableContent2 content = (ComposableContent2) first;
                    ComposeContext d = (ComposeContext) obj;
                    ((Integer) obj2).getClass();
                    // Bit 1 is ORed into the adjusted flags; for example, if updateChangedFlags
                    // returns 6, the content receives 7. The incoming Integer is only
                    // null-checked.
                    int changed = ComposeUtils.updateChangedFlags(this.flags) | 1;
                    content.render(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh,
                            this.eighth, this.ninth, d, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HealthDeviceSelectState state = (HealthDeviceSelectState) first;
                    Function1 function = (Function1) second;
                    List list = (List) third;
                    List list1 = (List) fourth;
                    List list2 = (List) fifth;
                    PagerStateHolder pager = (PagerStateHolder) sixth;
                    PagerStateHolder pager1 = (PagerStateHolder) seventh;
                    Function1 function1 = (Function1) eighth;
                    List list3 = (List) ninth;
                    ComposeContext d2 = (ComposeContext) obj;
                    int iIntValue = (Integer) obj2;
                    // Flags go in as the third argument, between the callback and the first list.
                    return HealthDeviceSelectScreenKt.deviceSelectContent(state, function, this.flags, list, list1,
                            list2, pager, pager1, function1, list3, d2, iIntValue);
                }
            default:
                {
                    MapTrackState state = (MapTrackState) first;
                    GpsSignalStatus status = (GpsSignalStatus) second;
                    String s = (String) third;
                    String s1 = (String) fourth;
                    Function0 function = (Function0) fifth;
                    Function0 function1 = (Function0) sixth;
                    Function1 function2 = (Function1) seventh;
                    Function0 function3 = (Function0) eighth;
                    Function0 function4 = (Function0) ninth;
                    ComposeContext d3 = (ComposeContext) obj;
                    int iIntValue2 = (Integer) obj2;
                    // Flags go in after the nine captured values and before the composer and the
                    // incoming int.
                    return MapTrackScreenKt.trackContent(state, status, s, s1, function, function1, function2,
                            function3, function4, this.flags, d3, iIntValue2);
                }
        }
    }
}
