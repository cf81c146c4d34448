/*
 * Subtype of Handle that adds no members, so any Subscription can be used wherever a Handle is
 * expected.
 */
package unnamed;

public interface Subscription
extends Handle {
}
