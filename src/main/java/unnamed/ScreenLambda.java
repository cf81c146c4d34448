/*
 * Packs three composable screen sections into one Function3 chosen by kind. Each call casts its
 * arguments to a scope, a Composer and an Integer change mask. It then forwards them, with the
 * stored view model and mutable state, to that section's composable function.
 */
package unnamed;

import com.sollavik.ancode.common.repository.GlobalViewModel;
import com.sollavik.ancode.screen.PersonCenterScreenKt;
import com.sollavik.ancode.screen.person.MessageNotificationSettingsScreenKt;

import kotlin.jvm.functions.Function3;

public final class ScreenLambda
        implements Function3 {
    public final int kind;
    public final GlobalViewModel viewModel;
    public final MutableState state;

    public ScreenLambda(GlobalViewModel globalViewModel, MutableState mutableState, int kind) {
        // The fields are final and shared by every invocation, so all calls on one instance render
        // against the same view model and state.
        this.kind = kind;
        this.viewModel = globalViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 and 1 expect a ColumnScope as the first argument. Every other kind, not only 2,
        // takes the default branch and expects a ContentScope, so a mismatched scope fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                return MessageNotificationSettingsScreenKt.NotificationSettingsContent(this.viewModel, this.state,
                        scope, composer, changed);
            }
            case 1: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                return PersonCenterScreenKt.PersonCenterColumnContent(this.viewModel, this.state, scope, composer,
                        changed);
            }
            default: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                return PersonCenterScreenKt.PersonCenterScopeContent(this.viewModel, this.state, scope, composer,
                        changed);
            }
        }
    }
}
