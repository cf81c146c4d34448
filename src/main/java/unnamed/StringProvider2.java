/*
 * Supplies one string resource from String9_commonMainKt, selected by the kind given at
 * construction. Most entries are map-track texts, but kind 7 calls getLogoutConfirm and kind 19
 * calls getMacAddress. Kinds 0 to 28 each call their own getter. Anything else, including 29 and
 * negatives, falls to mapTrackSportCycling. The getter runs on each invoke, and its result is
 * returned unchanged.
 */
package unnamed;

import com.sollavik.ancode.resources.String9_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringProvider2 implements Function0 {
    /**
     * Chooses the getter on each invoke; it never changes after construction.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return String9_commonMainKt.getMapTrackLocateMe();
            case 1:
                return String9_commonMainKt.mapTrackLocationLoadFailed();
            case 2:
                return String9_commonMainKt.mapTrackDeleteConfirmMessage();
            case 3:
                return String9_commonMainKt.mapTrackLocationWaiting();
            case 4:
                return String9_commonMainKt.getMapTrackMapLoadFailed();
            case 5:
                return String9_commonMainKt.getMapTrackOverlay();
            case 6:
                return String9_commonMainKt.getMapTrackOverlayDisable();
            case 7:
                // Kind 7 sits among the map-track entries but reads the logout-confirmation
                // getter.
                return String9_commonMainKt.getLogoutConfirm();
            case 8:
                return String9_commonMainKt.mapTrackOverlayDisabled();
            case 9:
                return String9_commonMainKt.getMap_track_overlay_display_failed2();
            case 10:
                return String9_commonMainKt.getMap_track_overlay_enabled2();
            case 11:
                return String9_commonMainKt.mapTrackOverlayPermissionHint();
            case 12:
                return String9_commonMainKt.getMapTrackOverlayWaitingPermission();
            case 13:
                return String9_commonMainKt.getMapTrackDeleteConfirmTitle();
            case 14:
                return String9_commonMainKt.getMap_track_permission_denied2();
            case 15:
                return String9_commonMainKt.getMapTrackRecordsAddressUnknown();
            case 16:
                return String9_commonMainKt.getMapTrackRecordsEmpty();
            case 17:
                return String9_commonMainKt.getMapTrackRecordsEmptyHint();
            case 18:
                return String9_commonMainKt.getMap_track_records_empty_title2();
            case 19:
                // Kind 19 reads getMacAddress, not a map-track getter.
                return String9_commonMainKt.getMacAddress();
            case 20:
                return String9_commonMainKt.getMapTrackRecordsLongPressHint();
            case 21:
                return String9_commonMainKt.mapTrackRecordsTitle();
            case 22:
                return String9_commonMainKt.getMapTrackRetry();
            case 23:
                return String9_commonMainKt.mapTrackSaveFailed();
            case 24:
                return String9_commonMainKt.mapTrackDeleteFailed();
            case 25:
                return String9_commonMainKt.getMapTrackSheetCollapseCd();
            case 26:
                return String9_commonMainKt.getMap_track_sheet_expand_cd2();
            case 27:
                return String9_commonMainKt.getMapTrackSheetExpandEndHint();
            case 28:
                return String9_commonMainKt.mapTrackSpeedUnitWord();
            // Every kind outside 0 to 28 ends here, so an unknown kind returns the cycling text
            // rather than failing.
            default:
                return String9_commonMainKt.mapTrackSportCycling();
        }
    }

    /**
     * Any int is accepted without a range check; it only picks a branch in invoke.
     */
    public StringProvider2(int i) {
        this.kind = i;
    }
}
