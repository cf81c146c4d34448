/*
 * Function2 that restarts one of six screen composables by variant. Variants 0 to 4 pass the
 * stored id, a Function0 callback and the stored changed value to the family group edit, family
 * invite, family share settings, home and notice detail restart functions. Variant 5 passes a
 * HealthReportStatus, the id and changed to the report manager restart.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.HealthReportStatus;
import com.sollavik.ancode.screen.HomeScreenKt;
import com.sollavik.ancode.screen.family.FamilyGroupEditScreenKt;
import com.sollavik.ancode.screen.family.FamilyInviteScreenKt;
import com.sollavik.ancode.screen.family.FamilyShareSettingsScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.screen.notice.NoticeDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRouteLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Function0 for variants 0 to 4 and a HealthReportStatus for variant 5; each branch
     * casts it back to that type.
     */
    public final Object target;
    public final long id;
    public final int changed;

    /**
     * Meant for variants 0 to 4; any other value reaches the default branch, whose cast of a
     * Function0 to HealthReportStatus throws ClassCastException.
     */
    public ScreenRouteLambda(long id, Function0 callback, int changed, int variant) {
        this.variant = variant;
        this.target = callback;
        this.id = id;
        this.changed = changed;
    }

    /**
     * Fixes variant at 5, so invoke always takes the report manager branch.
     */
    public ScreenRouteLambda(HealthReportStatus healthReportStatus, long id, int changed) {
        this.variant = 5;
        this.target = healthReportStatus;
        this.id = id;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                return FamilyGroupEditScreenKt.restartFamilyGroupEditScreen(this.id, (Function0) this.target, this.changed, (UiComposer) composerObj, (Integer) changedObj);
            case 1:
                return FamilyInviteScreenKt.restartFamilyInviteScreen(this.id, (Function0) this.target, this.changed, (UiComposer) composerObj, (Integer) changedObj);
            case 2:
                return FamilyShareSettingsScreenKt.restartFamilyShareSettingsScreen(this.id, (Function0) this.target, this.changed, (UiComposer) composerObj, (Integer) changedObj);
            case 3:
                return HomeScreenKt.restartHomeScreen(this.id, (Function0) this.target, this.changed, (UiComposer) composerObj, (Integer) changedObj);
            case 4:
                return NoticeDetailScreenKt.restartNoticeDetailScreen(this.id, (Function0) this.target, this.changed, (UiComposer) composerObj, (Integer) changedObj);
            default:
                return ReportManagerScreenKt.restartReportManagerScreen((HealthReportStatus) this.target, this.id, this.changed, (UiComposer) composerObj, (Integer) changedObj);
        }
    }
}
