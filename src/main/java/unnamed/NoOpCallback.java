/*
 * Empty ListChange implementation; it adds no behaviour beyond the interface's own defaults.
 */
package unnamed;

public final class NoOpCallback implements ListChange {}
