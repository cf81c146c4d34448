/*
 * Creates every thread of a pool as a FontThread named "fonts-androidx" that runs the given task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new FontThread(r, "fonts-androidx");
    }
}
