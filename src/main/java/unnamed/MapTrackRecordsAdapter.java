/*
 * Stores a NavigationHost and an index for a Function2 whose invoke casts its arguments to a
 * Composer and an Integer. Kind 0 then draws the record card skeleton, and any other kind draws
 * the records summary skeleton.
 */
package unnamed;

import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;

import kotlin.jvm.functions.Function2;

public final class MapTrackRecordsAdapter implements Function2 {
    public final int kind;
    public final NavigationHost state;
    public final int index;

    public MapTrackRecordsAdapter(NavigationHost state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        NavigationHost state = this.state;
        int index = this.index;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MapTrackRecordsScreenKt.showRecordCardSkeleton(state, index, composer, intValue);
            // Every kind other than 0 ends here.
            default:
                return MapTrackRecordsScreenKt.showRecordsSummarySkeleton(state, index, composer, intValue);
        }
    }
}
