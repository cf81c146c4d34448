/*
 * Contract for mapping two string tokens to a resolved pair.
 */
package unnamed;

public interface PairResolver {
    unnamed.ResolvedPair resolve(String firstToken, String secondToken);
}
