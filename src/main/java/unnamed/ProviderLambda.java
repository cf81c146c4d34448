/*
 * Reads one value from a TabListState on each call, chosen by caseId: the items, whether an item
 * is selected, the focus state, or the pending index as a boxed Integer. Any caseId other than 0
 * to 2 reads the pending index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {

    public final int caseId;

    public final TabListState owner;

    public ProviderLambda(TabListState owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        TabListState owner2 = this.owner;
        switch (caseId) {
            case 0:
                return owner2.getItems();
            case 1:
                return (TabItem) ((ObservableState) owner2.selectedItem).getValue() != null;
            case 2:
                return (TabFocus) ((ObservableState) owner2.focusState).getValue();
            default:
                return ((IntStateHolder) owner2.pendingIndex).getIntValue();
        }
    }
}
