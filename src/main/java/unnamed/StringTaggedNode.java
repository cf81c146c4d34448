/*
 * Node holding a mutable tag string; g ignores both arguments and returns the node itself.
 */
package unnamed;

public final class StringTaggedNode extends d55 implements l06 {
    public String tag;

    @Override
    public final Object g(nr1 density, Object obj) {
        return this;
    }
}
