/*
 * Abstract subtype of ViewModelEffects that declares no members of its own.
 */
package unnamed;

public abstract class AbstractPlaceholderNode extends ViewModelEffects {
}
