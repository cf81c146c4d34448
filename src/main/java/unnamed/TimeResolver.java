/*
 * Resolves a long value from a selection and an integer argument.
 */
package unnamed;

public interface TimeResolver {
    long resolveValue(SelectionInfo selection, int arg);
}
