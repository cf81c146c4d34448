package unnamed;

/**
 * Single-method interface producing a double on each call.
 */
public interface DoubleValueProvider {
    double value();
}
