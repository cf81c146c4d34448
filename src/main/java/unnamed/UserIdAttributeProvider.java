/*
 * Adds the stored user id to an attribute map. The first call reads the id from preferences once.
 * An id longer than 128 characters is dropped in memory and cleared in the background through the
 * single-thread scheduler. Every call, including later ones, puts the cached value, possibly null,
 * under user_id.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserIdAttributeProvider implements AttributeProvider {
    public final Logger4 config;
    public final SingleThreadScheduler executor;
    public final AtomicBoolean initialized;
    public final ContextProvider preferences;
    public String userId;

    public UserIdAttributeProvider(Logger4 logger4, ContextProvider contextProvider, SingleThreadScheduler singleThreadScheduler) {
        this.config = logger4;
        this.preferences = contextProvider;
        this.executor = singleThreadScheduler;
        this.initialized = new AtomicBoolean(false);
    }

    @Override // unnamed.AttributeProvider
    public final synchronized void addAttributes(Map map) {
        int i;
        map.getClass();
        // getAndSet makes the load run only on the first call, and synchronized holds other
        // callers until userId is set.
        if (!this.initialized.getAndSet(true)) {
            String string = this.preferences.getPreferences().getString("user_id", null);
            this.userId = string;
            if (string != null) {
                i = string.length();
            } else {
                i = 0;
            }
            if (i > 128) {
                this.userId = null;
                try {
                    SingleThreadScheduler singleThreadScheduler = this.executor;
                    ClearUserIdTask clearUserIdTask = new ClearUserIdTask(5, this);
                    singleThreadScheduler.scheduler.submit(clearUserIdTask).getClass();
                } catch (RejectedExecutionException e) {
                    // A rejected clear task is only logged. userId stays null in memory either
                    // way.
                    this.config.log(LogLevel5.Error, "Failed to clear user id", e);
                }
            }
        }
        map.put("user_id", this.userId);
    }
}
