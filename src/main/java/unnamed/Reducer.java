/*
 * Contract that builds an initial ComposeModifier and folds ModifierEvents into new ones.
 */
package unnamed;

public interface Reducer {
    ComposeModifier createInitial();

    ComposeModifier reduce(ComposeModifier composeModifier, ModifierEvent event);
}
