package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Only stores the given three-argument function; the class adds no behaviour of its own.
 */
public final class TripleArgBlockHolder extends UiHelpers2 implements FoldableElement {
    public final Function3 block;

    public TripleArgBlockHolder(Function3 function3) {
        this.block = function3;
    }
}
