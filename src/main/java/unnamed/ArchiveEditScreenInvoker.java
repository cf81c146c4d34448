/*
 * Adapts the archive edit screen's composable functions to a Kotlin Function3. The constructor
 * captures the edit state, callback holder, result callback and a variant. invoke passes the
 * captured values plus its three arguments to the content or section function.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.auth.screen.EditUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ArchiveEditScreenInvoker implements Function3 {
    public final int variant;
    public final EditUiState editState;
    public final ViewModelHolder uiCallbacks;
    public final Function1 onResult;

    public ArchiveEditScreenInvoker(EditUiState editUiState, ViewModelHolder viewModelHolder, Function1 function1, int i) {
        this.variant = i;
        this.editState = editUiState;
        this.uiCallbacks = viewModelHolder;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 treats the first argument as PaddingValues and calls archiveEditContent. Any
        // other variant treats it as a Modifier and calls archiveEditSection. A mismatched
        // argument type throws ClassCastException.
        switch (this.variant) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) obj;
                ComposeScope composeScope = (ComposeScope) obj2;
                int intValue = (Integer) obj3;
                return ArchiveEditScreenKt.archiveEditContent(this.editState, this.uiCallbacks, this.onResult, paddingValues, composeScope, intValue);
            default:
                Modifier modifier = (Modifier) obj;
                ComposeScope composeScope2 = (ComposeScope) obj2;
                int intValue2 = (Integer) obj3;
                return ArchiveEditScreenKt.archiveEditSection(this.editState, this.uiCallbacks, this.onResult, modifier, composeScope2, intValue2);
        }
    }
}
