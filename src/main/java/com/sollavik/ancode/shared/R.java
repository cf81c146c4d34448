package com.sollavik.ancode.shared;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int device_presence_channel = 2131558469;

        public static int device_presence_description = 2131558470;

        public static int device_presence_title = 2131558471;

        public static int health_data_sync = 2131558480;

        public static int map_track_background_channel = 2131558592;

        public static int map_track_background_description = 2131558593;

        public static int map_track_background_title = 2131558594;

        public static int device_sync_channel = 2131558472;

        public static int device_sync_completed = 2131558473;

        public static int device_sync_failed = 2131558474;

        public static int device_sync_in_progress = 2131558475;

        public static int map_track_overlay_close = 2131558595;

        public static int map_track_overlay_collapse = 2131558596;

        public static int map_track_overlay_expand = 2131558598;

        public static int map_track_overlay_distance_unit = 2131558597;

        public static int map_track_overlay_stats = 2131558599;

        public static int map_track_overlay_title = 2131558600;

        public static int map_track_overlay_waiting_location = 2131558601;

        public static int family_location_channel = 2131558477;

        public static int family_location_description = 2131558478;

        public static int family_location_title = 2131558479;

        public static int notice_message_channel = 2131558610;

        public static int checking_paired_devices = 2131558438;

        public static int install_permission_required = 2131558484;

        public static int install_launch_failed = 2131558483;

        public static int update_package_unavailable = 2131558627;

        public static int update_download_failed = 2131558625;

        public static int update_failed = 2131558626;
    }

}
