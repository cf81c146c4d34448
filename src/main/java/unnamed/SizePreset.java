/*
 * Four shared preset instances created at class load; callers tell them apart by the field they
 * read.
 */
package unnamed;

public final class SizePreset extends PresetBase {
   public static final SizePreset compact = new SizePreset();
   public static final SizePreset regular = new SizePreset();
   public static final SizePreset wide = new SizePreset();
   public static final SizePreset extended = new SizePreset();
}
