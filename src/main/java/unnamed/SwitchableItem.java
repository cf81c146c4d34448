/*
 * Modifier node that produces semantics by running a stored block on the given Semantics object.
 * It also reports whether it clears existing semantics and whether descendants merge.
 * clearAndSetSemantics and semanticsBlock can be reassigned, while mergeDescendants is final.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchableItem extends ModifierNode implements SemanticsModifierNode {

    public boolean clearAndSetSemantics;

    public final boolean mergeDescendants;

    public Function1 semanticsBlock;

    public SwitchableItem(boolean clearAndSetSemantics, boolean mergeDescendants, Function1 semanticsBlock) {
        this.clearAndSetSemantics = clearAndSetSemantics;
        this.mergeDescendants = mergeDescendants;
        this.semanticsBlock = semanticsBlock;
    }

    @Override
    public final boolean getClearAndSetSemantics() {
        return this.clearAndSetSemantics;
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return this.mergeDescendants;
    }

    /**
     * Each call runs whatever block is stored at that moment, so a reassigned block takes effect
     * on the next call.
     */
    @Override
    public final void t(Semantics semantics) {
        this.semanticsBlock.invoke(semantics);
    }
}
