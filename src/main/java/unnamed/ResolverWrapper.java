/*
 * Resolves through the Resolver superclass and wraps the returned Fixup in an InputContentHolder
 * tagged 19.
 */
package unnamed;

public final class ResolverWrapper extends Resolver {
    public ResolverWrapper(ResolverSource resolverSource) {
        super(resolverSource);
    }

    @Override
    public final Resolution resolve(String s) {
        return new InputContentHolder(19, (Fixup) super.resolve(s));
    }
}
