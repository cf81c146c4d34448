/*
 * Holds a set of map event flags as a long bit mask, with one named constant per event bit and
 * several named unions. Equality and hashing depend only on the bits, so any two instances holding
 * the same mask are interchangeable with the constants. toString hands the single-bit names to a
 * shared formatter so a mask can be shown as flag names.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ULong;
import kotlin.collections.CollectionsKt;

public final class MapEventFlags {
    /**
     * The empty mask, with no bit set.
     */
    public static final MapEventFlags NONE = new MapEventFlags(0L);
    /**
     * Single-event flags double from 2 up to 33554432, so each of the 25 events owns one distinct
     * bit and flags combine with bitwise OR.
     */
    public static final MapEventFlags MAP_CAMERA_WILL_CHANGE = new MapEventFlags(2L);
    public static final MapEventFlags MAP_CAMERA_IS_CHANGING = new MapEventFlags(4L);
    public static final MapEventFlags MAP_CAMERA_DID_CHANGE = new MapEventFlags(8L);
    public static final MapEventFlags MAP_STYLE_LOADED = new MapEventFlags(16L);
    public static final MapEventFlags MAP_LOADING_STARTED = new MapEventFlags(32L);
    public static final MapEventFlags MAP_LOADING_FINISHED = new MapEventFlags(64L);
    public static final MapEventFlags MAP_LOADING_FAILED = new MapEventFlags(128L);
    public static final MapEventFlags MAP_IDLE = new MapEventFlags(256L);
    public static final MapEventFlags MAP_RENDER_ERROR = new MapEventFlags(512L);
    public static final MapEventFlags MAP_RENDER_FRAME_STARTED = new MapEventFlags(1024L);
    public static final MapEventFlags MAP_RENDER_FRAME_FINISHED = new MapEventFlags(2048L);
    public static final MapEventFlags MAP_RENDER_MAP_STARTED = new MapEventFlags(4096L);
    public static final MapEventFlags MAP_RENDER_MAP_FINISHED = new MapEventFlags(8192L);
    public static final MapEventFlags MAP_STYLE_IMAGE_MISSING = new MapEventFlags(16384L);
    public static final MapEventFlags MAP_TILE_ACTION = new MapEventFlags(32768L);
    public static final MapEventFlags MAP_SOURCE_CHANGED = new MapEventFlags(65536L);
    public static final MapEventFlags OFFLINE_REGION_STATUS_CHANGED = new MapEventFlags(131072L);
    public static final MapEventFlags OFFLINE_REGION_RESPONSE_ERROR = new MapEventFlags(262144L);
    public static final MapEventFlags OFFLINE_REGION_TILE_COUNT_LIMIT_EXCEEDED = new MapEventFlags(524288L);
    public static final MapEventFlags MAP_GLYPHS_REQUESTED = new MapEventFlags(1048576L);
    public static final MapEventFlags MAP_GLYPHS_LOADED = new MapEventFlags(2097152L);
    public static final MapEventFlags MAP_GLYPHS_ERROR = new MapEventFlags(4194304L);
    public static final MapEventFlags MAP_SPRITE_REQUESTED = new MapEventFlags(8388608L);
    public static final MapEventFlags MAP_SPRITE_LOADED = new MapEventFlags(16777216L);
    public static final MapEventFlags MAP_SPRITE_ERROR = new MapEventFlags(33554432L);
    /**
     * The sum of every event bit minus the three offline bits: 67108862 - 917504 = 66191358.
     */
    public static final MapEventFlags ALL_MAP_EVENTS = new MapEventFlags(66191358L);
    /**
     * The three offline region bits combined: 131072 + 262144 + 524288 = 917504.
     */
    public static final MapEventFlags OFFLINE_EVENTS = new MapEventFlags(917504L);
    /**
     * Every event bit from 2 to 33554432 set: their sum is 2^26 - 2 = 67108862.
     */
    public static final MapEventFlags ALL_EVENTS = new MapEventFlags(67108862L);

    /**
     * Read as an unsigned 64-bit value wherever it is hashed or formatted.
     */
    public final long bits;

    /**
     * Accepts any mask without checks, so unions not listed as constants can be built directly.
     */
    public MapEventFlags(long bits) {
        this.bits = bits;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal exactly when their masks match, whichever constant or
        // constructor produced them.
        return other instanceof MapEventFlags && ((MapEventFlags) other).bits == this.bits;
    }

    @Override
    public final int hashCode() {
        // Hashes the mask as an unsigned long, which stays consistent with equals because equal
        // masks give equal hashes.
        return ULong.hashCode_impl(this.bits);
    }

    @Override
    public final String toString() {
        // Only the 25 single-event bits are named in the list; unions such as ALL_EVENTS or NONE
        // are never named as such, leaving the shared formatter to describe a mask from its
        // single-bit names.
        return CommonUtils.flagsToString(CollectionsKt.listOf(new Pair[]{
                TuplesKt.to(ULong.box_impl(2L), "MAP_CAMERA_WILL_CHANGE"),
                TuplesKt.to(ULong.box_impl(4L), "MAP_CAMERA_IS_CHANGING"),
                TuplesKt.to(ULong.box_impl(8L), "MAP_CAMERA_DID_CHANGE"),
                TuplesKt.to(ULong.box_impl(16L), "MAP_STYLE_LOADED"),
                TuplesKt.to(ULong.box_impl(32L), "MAP_LOADING_STARTED"),
                TuplesKt.to(ULong.box_impl(64L), "MAP_LOADING_FINISHED"),
                TuplesKt.to(ULong.box_impl(128L), "MAP_LOADING_FAILED"),
                TuplesKt.to(ULong.box_impl(256L), "MAP_IDLE"),
                TuplesKt.to(ULong.box_impl(512L), "MAP_RENDER_ERROR"),
                TuplesKt.to(ULong.box_impl(1024L), "MAP_RENDER_FRAME_STARTED"),
                TuplesKt.to(ULong.box_impl(2048L), "MAP_RENDER_FRAME_FINISHED"),
                TuplesKt.to(ULong.box_impl(4096L), "MAP_RENDER_MAP_STARTED"),
                TuplesKt.to(ULong.box_impl(8192L), "MAP_RENDER_MAP_FINISHED"),
                TuplesKt.to(ULong.box_impl(16384L), "MAP_STYLE_IMAGE_MISSING"),
                TuplesKt.to(ULong.box_impl(32768L), "MAP_TILE_ACTION"),
                TuplesKt.to(ULong.box_impl(65536L), "MAP_SOURCE_CHANGED"),
                TuplesKt.to(ULong.box_impl(131072L), "OFFLINE_REGION_STATUS_CHANGED"),
                TuplesKt.to(ULong.box_impl(262144L), "OFFLINE_REGION_RESPONSE_ERROR"),
                TuplesKt.to(ULong.box_impl(524288L), "OFFLINE_REGION_TILE_COUNT_LIMIT_EXCEEDED"),
                TuplesKt.to(ULong.box_impl(1048576L), "MAP_GLYPHS_REQUESTED"),
                TuplesKt.to(ULong.box_impl(2097152L), "MAP_GLYPHS_LOADED"),
                TuplesKt.to(ULong.box_impl(4194304L), "MAP_GLYPHS_ERROR"),
                TuplesKt.to(ULong.box_impl(8388608L), "MAP_SPRITE_REQUESTED"),
                TuplesKt.to(ULong.box_impl(16777216L), "MAP_SPRITE_LOADED"),
                TuplesKt.to(ULong.box_impl(33554432L), "MAP_SPRITE_ERROR")
        }), this.bits);
    }
}
