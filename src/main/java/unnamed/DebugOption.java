/*
 * Defines an OrderedItem named Debug, with a shared DEBUG instance of order 10.
 */
package unnamed;

public final class DebugOption extends OrderedItem {
  public static final DebugOption DEBUG = new DebugOption(10);

  @Override
  public final boolean equals(Object otherObject) {
    // Any two DebugOption objects are equal whatever their order, which matches the constant
    // hashCode.
    if (this != otherObject) {
      return otherObject instanceof DebugOption;
    }
    return true;
  }

  @Override
  public final String toString() {
    return "Debug";
  }

  @Override
  public final int hashCode() {
    return -455971058;
  }

  public DebugOption(int order) {
    super(order);
  }
}
