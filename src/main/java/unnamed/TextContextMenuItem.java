/*
 * Context menu entry that adds a label, an int leading icon and a click callback to the key held
 * by KeyedItem. toString prints the key, the label in double quotes and the icon.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends KeyedItem {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object key, String label, int i, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = i;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return LabelledTextFormatter.format(sb, this.leadingIcon, ")");
    }
}
