/*
 * Contract that pairs attachment to a ValueRecord with a custom test of whether two values are
 * equivalent.
 */
package unnamed;

public interface EqualityDelegate {
    void attach(ValueRecord record);

    boolean areEquivalent(Object a, Object b);
}
