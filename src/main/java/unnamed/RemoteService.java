/*
 * Interface that adds no members to PairMatcher.
 */
package unnamed;

public interface RemoteService extends PairMatcher {}
