/*
 * Mutable holder whose public fields callers set directly; the constructor leaves all of them
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentHolder {
    public Function1 onDispose;
    public PathBuilder lifecycle;
    public OwnerHolder owner;
    public FloatLongAction registry;
    public TextLayoutResult viewModel;

    public ContentHolder() {
        super();
    }
}
