/*
 * Single-method interface that resolves a pair of strings into a Job2.
 */
package unnamed;

public interface ResourceFactory {
   Job2 resolve(String first, String second);
}
