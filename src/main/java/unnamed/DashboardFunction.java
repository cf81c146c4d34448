/*
 * Stores a count, a label, a key and a kind, then acts as a two-argument composable callback that
 * draws one of five views with the stored values. Each call to invoke receives a composer and a
 * change mask, passes them on together with the fixed fields, and returns what the chosen renderer
 * returns. Kinds 0 to 3 select a specific renderer, and any other kind falls through to the tag
 * text renderer. Because nothing is changed after construction, repeated calls always reach the
 * same renderer with the same data.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.TagKt;
import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;
import com.sollavik.ancode.screen.healthreport.HealthDashboardKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;

import kotlin.jvm.functions.Function2;

public final class DashboardFunction implements Function2 {
    public final String label;
    public final long key;
    public final int count;
    /**
     * Picks the renderer in invoke, so a value outside 0 to 3 is not rejected and silently draws a
     * tag.
     */
    public final int kind;

    @Override
    public final Object invoke(
            Object p1,
            Object p2) {
        // Each branch casts p1 to Composer and unboxes p2 as an Integer, so a wrong type throws
        // ClassCastException and a null p2 throws NullPointerException.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    return HealthDashboardKt.recomposeLegendDot(this.count, this.label, this.key, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    return MapTrackRecordsScreenKt.startSignalDelegateElement(this.count, this.label, this.key, composer, changed);
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    return ReportManagerScreenKt.metaChip(this.count, this.label, this.key, composer, changed);
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    return ReportManagerScreenKt.summaryChipContent(this.count, this.label, this.key, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    return TagKt.tagTextAdapter(this.count, this.label, this.key, composer, changed);
                }
        }
    }

    /**
     * Pins kind to 3, so every invoke on an instance built here calls summaryChipContent.
     */
    public DashboardFunction(long key, int count, String label) {
        this.kind = 3;
        this.key = key;
        this.count = count;
        this.label = label;
    }

    /**
     * Differs from the next constructor only in parameter order, which lets callers pass either
     * key or label first.
     */
    public DashboardFunction(long key, String label, int count, int kind) {
        this.kind = kind;
        this.key = key;
        this.label = label;
        this.count = count;
    }

    public DashboardFunction(String label, long key, int count, int kind) {
        this.kind = kind;
        this.label = label;
        this.key = key;
        this.count = count;
    }


}
