/*
 * Resolves a value from creation extras and a context, or throws ResolutionException.
 */
package unnamed;

public interface ContextResolver {
   Object resolveFromContext(CreationExtras extras, ResolveContext context) throws ResolutionException;
}
