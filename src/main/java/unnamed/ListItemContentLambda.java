/*
 * A composable callback that captures every argument of an item-list call. When invoked, it
 * renders CommonComposables.itemList with those arguments on the given composer. Only the composer
 * is taken from the call. The other values are fixed when the lambda is built, so a new instance
 * is needed to change any of them.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContentLambda implements Function2 {
    public final ArrayList items;
    public final int index;
    public final String title;
    public final UiModifier modifier;
    public final ContentSlot leadingContent;
    public final ContentSlot trailingContent;
    public final ItemStyle style;
    public final Function2 content;
    public final PaddingSpec state;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final Function1 onChange;

    public ListItemContentLambda(ArrayList items, int index, String title, UiModifier modifier, ContentSlot leadingContent, ContentSlot trailingContent, ItemStyle style, Function2 content, PaddingSpec state, boolean enabled, boolean selected, boolean expanded, Function1 onChange, int flags) {
        this.items = items;
        this.index = index;
        this.title = title;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.style = style;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer, or the cast fails. The second invoke argument
        // is never read.
        UiComposer composer = (UiComposer) obj;

        // The change value passed to itemList does not come from the caller. It is
        // ChangedFlags.update applied to a fixed constant.
        int changed = ChangedFlags.update(100663297);
        CommonComposables.itemList(this.items, this.index, this.title, this.modifier, this.leadingContent, this.trailingContent, this.style, this.content, this.state, this.enabled, this.selected, this.expanded, this.onChange, composer, changed);
        // Returns Unit to satisfy the Function2 return value.
        return Unit.INSTANCE;
    }
}
