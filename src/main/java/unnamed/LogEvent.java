/*
 * Integer-backed log event category with seventeen shared constants numbered 0 to 16, plus any
 * other value built through the public constructor. Equality and hash depend only on value, so a
 * freshly built instance equals the constant with the same number. toString maps each known number
 * to its constant's name.
 */
package unnamed;

import kotlin.UInt;

public final class LogEvent {
    public static final LogEvent GLYPH;
    public static final LogEvent ANDROID;
    public static final LogEvent JNI;
    public static final LogEvent TIMING;
    public static final LogEvent HTTP_REQUEST;
    public static final LogEvent PARSE_TILE;
    public static final LogEvent RENDER;
    public static final LogEvent SHADER;
    public static final LogEvent PARSE_STYLE;
    public static final LogEvent SPRITE;
    public static final LogEvent IMAGE;
    public static final LogEvent GENERAL;
    public static final LogEvent SETUP;
    public static final LogEvent STYLE;
    public static final LogEvent DATABASE;
    public static final LogEvent GRAPHICS_BACKEND;
    public static final LogEvent CRASH;
    /**
     * Any int is accepted; nothing checks it against the 0 to 16 range.
     */
    public final int value;

    static {
        // Numbers come from this block, not from the order of the field declarations above.
        GENERAL = new LogEvent(0);
        SETUP = new LogEvent(1);
        SHADER = new LogEvent(2);
        PARSE_STYLE = new LogEvent(3);
        PARSE_TILE = new LogEvent(4);
        RENDER = new LogEvent(5);
        STYLE = new LogEvent(6);
        DATABASE = new LogEvent(7);
        HTTP_REQUEST = new LogEvent(8);
        SPRITE = new LogEvent(9);
        IMAGE = new LogEvent(10);
        GRAPHICS_BACKEND = new LogEvent(11);
        JNI = new LogEvent(12);
        ANDROID = new LogEvent(13);
        CRASH = new LogEvent(14);
        GLYPH = new LogEvent(15);
        TIMING = new LogEvent(16);
    }

    public LogEvent(int n) {
        this.value = n;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares value only, and null or other types return false; identity is not required, so
        // new LogEvent(5) equals RENDER.
        if (!(object instanceof LogEvent)) {
            return false;
        }
        return this.value == ((LogEvent)object).value;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal events hash alike.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Unknown numbers print as LogEvent(n) with n read as unsigned, so -1 prints
        // LogEvent(4294967295).
        switch (this.value) {
            default: {
                return "LogEvent(" + Integer.toUnsignedString(this.value) + ")";
            }
            case 0: {
                return "GENERAL";
            }
            case 1: {
                return "SETUP";
            }
            case 2: {
                return "SHADER";
            }
            case 3: {
                return "PARSE_STYLE";
            }
            case 4: {
                return "PARSE_TILE";
            }
            case 5: {
                return "RENDER";
            }
            case 6: {
                return "STYLE";
            }
            case 7: {
                return "DATABASE";
            }
            case 8: {
                return "HTTP_REQUEST";
            }
            case 9: {
                return "SPRITE";
            }
            case 10: {
                return "IMAGE";
            }
            case 11: {
                return "GRAPHICS_BACKEND";
            }
            case 12: {
                return "JNI";
            }
            case 13: {
                return "ANDROID";
            }
            case 14: {
                return "CRASH";
            }
            case 15: {
                return "GLYPH";
            }
            // Case 16 falls through to the final return, which prints TIMING.
            case 16: 
        }
        return "TIMING";
    }
}
