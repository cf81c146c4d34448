/*
 * Exposes the shared RangeHolder.INSTANCE to implementers as the constant defaults.
 */
package unnamed;

public interface DefaultsHolder3 {
    RangeHolder defaults = RangeHolder.INSTANCE;
}
