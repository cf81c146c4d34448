/*
 * Creates modifier scope nodes and resolves values from composition contexts.
 */
package unnamed;

public interface ScopeFactory {

    ModifierNode2 createScope(androidx.compose.runtime.b nodeCoordinator);

    Object resolveValue(ComposeCompositionContext compositionContext);
}
