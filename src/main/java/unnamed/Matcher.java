/*
 * Serializable predicate over a PageController, with a shared companion instance exposed as
 * Companion.
 */
package unnamed;

@KSerializable
public interface Matcher {
    public static final MatcherCompanion Companion = MatcherCompanion.INSTANCE;
    public boolean matches(PageController pageController);
}
