/*
 * Two-argument callback that takes a page index and an item index. It performs action 16 on the
 * current pager state's scroll handle, runs the click handler of the addressed dropdown item if
 * one exists, and then invokes the onPage callback when the enabled flag holds. All inputs are
 * read from MutableState2 holders at call time, so the latest values are used. The default mode
 * also tolerates a null onPage callback.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollToPageAction implements Function2 {
    public final int mode;
    public final MutableState2 pagerState;
    public final MutableState2 pagesProvider;
    public final MutableState2 enabledFlag;
    public final MutableState2 onPage;

    public ScrollToPageAction(MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, int i) {
        this.mode = i;
        this.pagerState = mutableState2;
        this.pagesProvider = mutableState22;
        this.enabledFlag = mutableState23;
        this.onPage = mutableState24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Integers; they are unboxed before any branch runs.
        int pageIndex = (Integer) obj;
        int groupIndex = (Integer) obj2;
        switch (this.mode) {
            case 0:
                ((ScrollHandle) (ToolCardFlow) this.pagerState.getValue()).perform(16);
                // getOrNull yields null for an out-of-range index, e.g. 5 on a three-page list, so
                // nothing is clicked but the method goes on.
                DropdownEntry page = (DropdownEntry) CollectionsKt.getOrNull((List) this.pagesProvider.getValue(), pageIndex);
                if (page != null) {
                    DropdownItem group = (DropdownItem) CollectionsKt.getOrNull(page.items, groupIndex);
                    if (group != null) {
                        // An item without an onClick handler is skipped without error.
                        Function0 function0 = group.onClick;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                }
                // This check runs even when no item matched, so onPage can fire after an
                // out-of-range index.
                if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
                    Function0 function02 = (Function0) this.onPage.getValue();
                    function02.invoke();
                }
                return Unit.INSTANCE;
            // Every mode other than 0 lands here.
            default:
                ((ScrollHandle) (ToolCardFlow) this.pagerState.getValue()).perform(16);
                DropdownEntry page2 = (DropdownEntry) CollectionsKt.getOrNull((List) this.pagesProvider.getValue(), pageIndex);
                if (page2 != null) {
                    DropdownItem group2 = (DropdownItem) CollectionsKt.getOrNull(page2.items, groupIndex);
                    if (group2 != null) {
                        Function0 function03 = group2.onClick;
                        if (function03 != null) {
                            function03.invoke();
                        }
                    }
                }
                if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
                    Function0 function04 = (Function0) this.onPage.getValue();
                    if (function04 != null) {
                        function04.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
