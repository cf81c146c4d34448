/*
 * Immutable holder for a list of context-menu components, with EMPTY as a shared instance over an
 * empty list; toString prints each component on its own tab-indented line.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(CollectionsKt.emptyList());
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("TextContextMenuData(components=", Joining.joinToString(this.components, "\n\t", null, 56), ")");
    }
}
