/*
 * Holds integer resource identifiers for user-facing strings, grouped in the nested class string
 * so callers write R.string followed by a name and pass the number on to whatever looks up the
 * text. Neither class can be instantiated, so both serve only as namespaces for static fields.
 */
package com.sollavik.ancode.shared;

public final class R {
    /**
     * The private constructor blocks instantiation from outside, so only the static members are
     * ever used.
     */
    private R() {}
    public static final class string {
        private string() {}
        /**
         * These fields are static but not final, so they are not compile-time constants: each use
         * reads the field's current value instead of a copy inlined where it is used.
         */
        public static int health_data_sync = 2131558477;
        public static int checking_paired_devices = 2131558438;
        public static int device_presence_channel = 2131558469;
        public static int device_presence_description = 2131558470;
        public static int device_presence_title = 2131558471;
        public static int device_sync_channel = 2131558472;
        public static int device_sync_completed = 2131558473;
        public static int device_sync_failed = 2131558474;
        public static int device_sync_in_progress = 2131558475;
        public static int install_launch_failed = 2131558480;
        public static int install_permission_required = 2131558481;
        public static int map_track_background_channel = 2131558583;
        public static int map_track_background_description = 2131558584;
        public static int map_track_background_title = 2131558585;
        public static int map_track_overlay_close = 2131558586;
        public static int map_track_overlay_collapse = 2131558587;
        public static int map_track_overlay_expand = 2131558588;
        public static int map_track_overlay_stats = 2131558589;
        public static int map_track_overlay_title = 2131558590;
        public static int map_track_overlay_waiting_location = 2131558591;
        public static int update_download_failed = 2131558614;
        public static int update_failed = 2131558615;
        public static int update_package_unavailable = 2131558616;
    }
}
