/*
 * Copies settings from a builder into fields, falling back to fixed defaults for every field when
 * the builder is null.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ConfigOptions {
    public final int bufferSize;
    public final boolean enabled;
    public Map extras;
    public final Integer priority;
    public final float ratio;
    public final int retryCount;
    public final boolean strict;
    public final int threads;
    public final String tag;
    public final int timeoutSeconds;
    public final boolean verbose;
    public final int limit;

    /**
     * A null builder is allowed: each field then takes the value on the right of its conditional,
     * e.g. timeoutSeconds becomes 18, bufferSize 128 and ratio 0.375f.
     */
    public ConfigOptions(ConfigOptionsBuilder builder) {
        this.retryCount = builder != null ? builder.retryCount : 0;
        this.timeoutSeconds = builder != null ? builder.timeoutSeconds : 18;
        this.bufferSize = builder != null ? builder.bufferSize : 128;
        this.ratio = builder != null ? builder.ratio : 0.375f;
        this.verbose = builder != null ? builder.verbose : false;
        this.limit = builder != null ? builder.limit : 50;
        this.threads = builder != null ? builder.threads : 2;
        Map builderExtras;
        // Falls back to an empty map both when the builder is null and when its extras are null,
        // so the field starts non-null.
        this.extras = (builder == null || (builderExtras = builder.extras) == null) ? MapsKt.emptyMap() : builderExtras;
        this.enabled = builder != null ? builder.enabled : false;
        this.strict = builder != null ? builder.strict : false;
        // tag and priority default to null, so readers must handle their absence.
        this.tag = builder != null ? builder.tag : null;
        this.priority = builder != null ? builder.priority : null;
    }
}
