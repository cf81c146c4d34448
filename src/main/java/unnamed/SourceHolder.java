/*
 * Wraps one source descriptor, and getClass() rejects null with a NullPointerException.
 */
package unnamed;

public final class SourceHolder {
  public final SourceDescriptor source;

  public SourceHolder(SourceDescriptor source) {
    source.getClass();
    this.source = source;
  }
}
