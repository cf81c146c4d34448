/*
 * A modifier node that keeps a packed color value and reports each change of it through a
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorNode extends ModifierNode implements TimeoutListener {
    public long color;
    public Function1 onColorChanged;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void setIntervalMillis(long value) {
        // Despite its name, this setter treats the value as a color. The callback receives the new
        // value wrapped in IndexedValue2 before the field is updated, and an equal value triggers
        // nothing.
        if (!IndexedValue2.areEqual(this.color, value)) {
            this.onColorChanged.invoke(new IndexedValue2(value));
            this.color = value;
        }
    }
}
