/*
 * Holds only the log tag derived from the name InputMerger.
 */
package unnamed;

public abstract class InputMergers {
   public static final String TAG = LogTags.tag("InputMerger");
}
