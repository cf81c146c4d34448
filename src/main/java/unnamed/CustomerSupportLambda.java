/*
 * Function3 wrapping two support-screen composables over a shared state and event callback:
 * variant 0 calls issueTypeChips with a ContextMarker scope, and any other value calls
 * issueTypeSection with a ColumnArea scope.
 */
package unnamed;

import com.sollavik.ancode.screen.CustomerSupportScreenKt;
import com.sollavik.ancode.screen.CustomerSupportState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CustomerSupportLambda implements Function3 {
    public final int variant;
    public final Function1 onEvent;
    public final CustomerSupportState state;

    public CustomerSupportLambda(CustomerSupportState state, Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                // The scope argument must match the branch's expected type, or the cast throws
                // ClassCastException before the composable runs.
                return CustomerSupportScreenKt.issueTypeChips(this.state, this.onEvent, (ContextMarker) scope, (UiComposer) composerObj, (Integer) changedObj);
            default:
                return CustomerSupportScreenKt.issueTypeSection(this.state, this.onEvent, (ColumnArea) scope, (UiComposer) composerObj, (Integer) changedObj);
        }
    }
}
