/*
 * Packs the captured arguments of one of two composable calls into a single Function2 that can be
 * invoked with a Composer and change flags. The kind field is fixed by the constructor used and
 * picks the call: kind 0 renders archive edit content from a String id, and kind 1 renders the
 * home section from a HealthRecord2 instance. Both pass flag and offset through unchanged.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.screen.HomeScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda
        implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final long offset;

    public ComposeScreenLambda(String target, boolean flag, long offset) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
        this.offset = offset;
    }

    public ComposeScreenLambda(boolean flag, HealthRecord2 viewModel, long offset) {
        this.kind = 1;
        this.flag = flag;
        this.target = viewModel;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 falls to the home section branch.
        switch (this.kind) {
            case 0:
                String archiveId = (String) this.target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return ArchiveEditScreenKt.archiveEditContent(archiveId, this.flag, this.offset, composer, changed);
            default:
                HealthRecord2 viewModel2 = (HealthRecord2) this.target;
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                return HomeScreenKt.homeSectionContent(this.flag, viewModel2, this.offset, composer2, changed2);
        }
    }
}
