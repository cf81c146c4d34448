/*
 * Serves as one Function2 for many composable bodies, choosing the body by the id fixed at
 * construction. invoke casts its first argument to the composer and its second to the Integer
 * change flags, then switches on id. Most ids call a member of a singleton holder and pass both
 * values through, returning that call's result. Id 5 and every id outside 0 to 28 run an inline
 * body that has no content and only decides whether the composer skips its group. Because each id
 * picks a fixed member, changing the numbering changes which content every existing instance
 * draws.
 */
package unnamed;

import com.sollavik.ancode.ComposableSingletons$MainActivityKt;
import com.sollavik.ancode.common.ui_components.ComposableSingletons$LoadDataKt;
import com.sollavik.ancode.common.ui_components.ComposableSingletons$LoadingDialogKt;
import com.sollavik.ancode.common.ui_components.preview.ComposableSingletons$ImagePreviewViewerKt;
import com.sollavik.ancode.feature.auth.screen.ComposableSingletons$LoginScreenKt;
import com.sollavik.ancode.feature.chat.components.ComposableSingletons$FileCardKt;
import com.sollavik.ancode.screen.ComposableSingletons$HealthDashboardScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$HealthDeviceSelectScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$HomeScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$KeepAliveScreenKt;
import com.sollavik.ancode.screen.family.ComposableSingletons$FamilyRequestsScreenKt;
import com.sollavik.ancode.screen.family.ComposableSingletons$FamilyScaffoldKt;
import com.sollavik.ancode.screen.family.ComposableSingletons$FamilyShareSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsDispatcher2 implements Function2 {
    /**
     * Chooses the branch in invoke: ids 0 to 28 each have a case, and any other value falls to the
     * default, which acts the same as case 5.
     */
    public final int id;

    public ComposableSingletonsDispatcher2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used as the active value only when the low two bits of the flags equal 2.
        boolean fallback = false;
        UiComposer composer = (UiComposer) obj;
        // The boxed flags are unboxed into an int in the inline branches.
        Integer changed = (Integer) obj2;
        switch (this.id) {
            case 0:
                // Delegating cases forward composer and flags unchanged, and the callee's return
                // value becomes this call's return value.
                return ComposableSingletons$FamilyRequestsScreenKt.c(composer, changed);
            case 1:
                return ComposableSingletons$FamilyScaffoldKt.b(composer, changed);
            case 2:
                return ComposableSingletons$FamilyShareSettingsScreenKt.d(composer, changed);
            case 3:
                return ComposableSingletons$FileCardKt.d(composer, changed);
            case 4:
                return ComposableSingletons$FileCardKt.c(composer, changed);
            case 5: {
                // Skips the group unless the changed flags ask for a run.
                int flags = changed;
                // Worked values: flags 2 or 6 give active false, while flags 0, 1 or 3 give true;
                // bit 0 of the flags is passed separately as firstBit.
                boolean active = (flags & 3) != 2 ? true : fallback;
                int firstBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // When shouldRun is false the composer skips the group; when it is true there is
                // nothing to emit, so both paths return Unit.
                if (!composerImpl.shouldRun(firstBit, active)) {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6:
                return ComposableSingletons$HealthDashboardScreenKt.d(composer, changed);
            case 7:
                return ComposableSingletons$HealthDashboardScreenKt.b(composer, changed);
            case 8:
                return ComposableSingletons$HealthDashboardScreenKt.a(composer, changed);
            case 9:
                return ComposableSingletons$HealthDeviceSelectScreenKt.a(composer, changed);
            case 10:
                return ComposableSingletons$HealthDeviceSelectScreenKt.b(composer, changed);
            case 11:
                return ComposableSingletons$HomeScreenKt.b(composer, changed);
            case 12:
                return ComposableSingletons$HomeScreenKt.d(composer, changed);
            case 13:
                return ComposableSingletons$HomeScreenKt.a(composer, changed);
            case 14:
                return ComposableSingletons$ImagePreviewViewerKt.a(composer, changed);
            case 15:
                return ComposableSingletons$KeepAliveScreenKt.c(composer, changed);
            case 16:
                return ComposableSingletons$LoadDataKt.a(composer, changed);
            case 17:
                return ComposableSingletons$LoadingDialogKt.a(composer, changed);
            // Ids 18 to 27 all route to members of the same login screen holder, each id to a
            // different member.
            case 18:
                return ComposableSingletons$LoginScreenKt.d(composer, changed);
            case 19:
                return ComposableSingletons$LoginScreenKt.c(composer, changed);
            case 20:
                return ComposableSingletons$LoginScreenKt.g(composer, changed);
            case 21:
                return ComposableSingletons$LoginScreenKt.i(composer, changed);
            case 22:
                return ComposableSingletons$LoginScreenKt.a(composer, changed);
            case 23:
                return ComposableSingletons$LoginScreenKt.b(composer, changed);
            case 24:
                return ComposableSingletons$LoginScreenKt.f(composer, changed);
            case 25:
                return ComposableSingletons$LoginScreenKt.e(composer, changed);
            case 26:
                return ComposableSingletons$LoginScreenKt.j(composer, changed);
            case 27:
                return ComposableSingletons$LoginScreenKt.h(composer, changed);
            case 28:
                return ComposableSingletons$MainActivityKt.a(composer, changed);
            // Identical to case 5, so an unknown id produces an empty body instead of an
            // exception.
            default: {
                int flags = changed;
                boolean active = (flags & 3) != 2 ? true : fallback;
                int firstBit = flags & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (!composerImpl.shouldRun(firstBit, active)) {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
