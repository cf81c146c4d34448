/*
 * Holds a mutable set of format properties. The no-argument constructor fills in defaults, and the
 * int constructor skips them.
 */
package unnamed;

import java.util.List;

public final class MediaFormat2 {
    public int rotationTurns;
    public String title;
    public String detail;
    public int weight;
    public int minCount;
    public int maxCount;
    public int retryCount;
    public int sequence;
    public List items;
    public long timeoutMillis;
    public int flagBits;
    public OwnerInfo owner;
    public String summary;
    public FormatStatus status;
    public int phase;
    public String category;
    public float speed;
    public int startIndex;
    public int slot;
    public float progress;
    public int endIndex;
    public int stepSize;
    public int mode;
    public int repeatCount;
    public int variant;
    public int priority;
    public String subtitle;
    public int order;
    public int highLimit;
    public int level;
    public int lowLimit;
    public int offset;

    /**
     * Most int fields start at -1. repeatCount starts at 1, speed at 1.0f, progress at -1.0f,
     * timeoutMillis at Long.MAX_VALUE and status at FormatStatus.DEFAULT. Fields not set here,
     * such as title, weight, minCount, owner and items, keep Java's zero or null defaults.
     */
    public MediaFormat2() {
        ImmutableSequence emptyItems = ImmutableSequences.EMPTY;
        status = FormatStatus.DEFAULT;
        maxCount = -1;
        retryCount = -1;
        sequence = -1;
        phase = -1;
        timeoutMillis = Long.MAX_VALUE;
        startIndex = -1;
        slot = -1;
        endIndex = -1;
        stepSize = -1;
        progress = -1.0f;
        speed = 1.0f;
        mode = -1;
        variant = -1;
        priority = -1;
        order = -1;
        highLimit = -1;
        level = -1;
        repeatCount = 1;
        lowLimit = -1;
        offset = -1;
        flagBits = 0;
    }

    // Leaves every field at its zero value.
    public MediaFormat2(int ignored) {
    }
}
