/*
 * Matcher3 whose test accepts every object, null included; INSTANCE is a shared ready-made
 * instance.
 */
package unnamed;

public final class AlwaysTruePredicate implements Matcher3 {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final boolean test(Object obj) {
        return true;
    }
}
