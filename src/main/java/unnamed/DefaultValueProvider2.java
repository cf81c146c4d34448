/*
 * ModifierNode traversal node whose getDefaultValue returns the DefaultsHolder singleton; delegate
 * is a mutable public field.
 */
package unnamed;

public final class DefaultValueProvider2 extends ModifierNode implements TraversalNode {
    public SwitchFunction3 delegate;

    @Override
    public final Object getDefaultValue() {
        return DefaultsHolder.INSTANCE;
    }
}
