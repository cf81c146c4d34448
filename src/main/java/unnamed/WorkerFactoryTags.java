/*
 * Holds one log tag built by LogTags.prefixedTag from a fixed name.
 */
package unnamed;

public abstract class WorkerFactoryTags {
    public static final String TAG = LogTags.prefixedTag("DelegatingWkrFctry");
}
