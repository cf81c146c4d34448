/*
 * Packs a suggestion list and a click callback into one three-argument function that forwards to a
 * chat screen composable. The kind field picks which composable is called and which receiver type
 * the first argument is cast to. The other two arguments pass through as the Composer and its
 * Integer flags.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.ChatScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChatScreenContent implements Function3 {
    public final int kind;
    public final List items;
    public final Function1 onClick;

    public ChatScreenContent(List list, int i, Function1 function1) {
        this.kind = i;
        this.items = list;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 casts the first argument to CustomerSupportItem and calls
        // followUpSuggestionItems; any other kind casts it to LazyItemScope and calls
        // followUpSuggestionsItem. A mismatched argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                CustomerSupportItem customerSupportItem = (CustomerSupportItem) obj;
                return ChatScreenKt.followUpSuggestionItems(this.items, this.onClick, customerSupportItem, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                return ChatScreenKt.followUpSuggestionsItem(this.items, this.onClick, lazyItemScope, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
