/*
 * Function0 that returns one string resource chosen by a fixed index. Indices 0 to 28 map to
 * getters in String8_commonMainKt, and any other value falls through to a String9_commonMainKt
 * getter. Each call runs the getter again and returns its result directly.
 */
package unnamed;

import com.sollavik.ancode.resources.String8_commonMainKt;
import com.sollavik.ancode.resources.String9_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter implements Function0 {

   public final int index;

   public StringResourceGetter(int index) {
      this.index = index;
   }

   @Override
   public final java.lang.Object invoke() {
      // The index is positional, not alphabetical: the health-settings entries sit at 3, 6, 15,
      // 17, 27 and 28 among the keepalive, language and loading entries. Renumbering or inserting
      // a case changes which string every existing caller receives.
      switch (index) {
         case 0:
            return String8_commonMainKt.getKeepalive_recommend2();
         case 1:
            return String8_commonMainKt.getKeepalive_shortcut_autostart2();
         case 2:
            return String8_commonMainKt.getKeepaliveShortcutBattery();
         case 3:
            // Index 3 is a health-settings string even though its neighbours are keepalive
            // shortcuts, so do not assume groups of related strings are contiguous.
            return String8_commonMainKt.getHealth_settings_read_success2();
         case 4:
            return String8_commonMainKt.getKeepaliveShortcutNotifications();
         case 5:
            return String8_commonMainKt.getKeepaliveSystemHint();
         case 6:
            return String8_commonMainKt.getHealth_settings_unsupported2();
         case 7:
            return String8_commonMainKt.getKeepalive_title2();
         case 8:
            return String8_commonMainKt.getKeepalive_vendor_tutorial2();
         case 9:
            return String8_commonMainKt.getLanguage2();
         case 10:
            return String8_commonMainKt.getLanguage_english2();
         case 11:
            return String8_commonMainKt.getLanguage_follow_system2();
         case 12:
            return String8_commonMainKt.getLanguage_simplified_chinese2();
         case 13:
            return String8_commonMainKt.getLanguage_traditional_chinese2();
         case 14:
            return String8_commonMainKt.getLast_sync_records2();
         case 15:
            return String8_commonMainKt.getHealth_settings_reading2();
         case 16:
            return String8_commonMainKt.getLast_sync_value2();
         case 17:
            return String8_commonMainKt.getHealth_settings_write_success2();
         case 18:
            return String8_commonMainKt.getLater2();
         case 19:
            return String8_commonMainKt.getLatestHealthReport();
         case 20:
            return String8_commonMainKt.getLifestyle2();
         case 21:
            return String8_commonMainKt.getLoading2();
         case 22:
            return String8_commonMainKt.getLoading_data2();
         case 23:
            return String8_commonMainKt.getLoading_more2();
         case 24:
            return String8_commonMainKt.getLoadingReport();
         case 25:
            return String8_commonMainKt.getLocalPlaybackFirst();
         case 26:
            return String8_commonMainKt.getLocating2();
         case 27:
            return String8_commonMainKt.getHealth_settings_scientific_sleep2();
         case 28:
            return String8_commonMainKt.getHealth_settings_writing2();
         // Catches every index outside 0 to 28, including negatives and 29 or more, so an
         // out-of-range index never fails; it silently yields the login string.
         default:
            return String9_commonMainKt.getLogin();
      }
   }
}
