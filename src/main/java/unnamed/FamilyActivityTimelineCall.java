/*
 * Restart function for two family-activity composables sharing one captured state, anchor time and
 * position. invoke unboxes the Integer argument and calls the detail composable when index is 0,
 * or the detail-content composable for any other index, and returns that call's result.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyActivityTimelineKt;
import com.sollavik.ancode.vm.family.FamilyActivityState;

import kotlin.jvm.functions.Function2;

public final class FamilyActivityTimelineCall implements Function2 {
    public final int index;
    public final FamilyActivityState state;
    public final Long anchorTime;
    public final int position;

    public FamilyActivityTimelineCall(final FamilyActivityState state, final Long anchorTime, final int position, int index) {
        this.index = index;
        this.state = state;
        this.anchorTime = anchorTime;
        this.position = position;
    }

    @Override
    public final Object invoke(Object n, final Object o) {
        final Composer composer = (Composer)n;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
        final int intValue = (Integer)o;
        switch (this.index) {
            case 0: {
                return FamilyActivityTimelineKt.restartFamilyActivityDetail(this.state, this.anchorTime, this.position, composer, intValue);
            }
            default: {
                return FamilyActivityTimelineKt.restartFamilyActivityDetailContent(this.state, this.anchorTime, this.position, composer, intValue);
            }
        }
    }
}
