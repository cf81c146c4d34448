/*
 * KeyedSource that also exposes its key as a ViewModelEffects.
 */
package unnamed;

public interface KeyedContent extends KeyedSource {
    ViewModelEffects getKey();
}
