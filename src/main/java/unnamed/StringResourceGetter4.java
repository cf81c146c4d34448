/*
 * Supplies string resources on demand: each instance keeps one index, and every invoke calls the
 * matching resource function again and returns its result as an Object.
 */
package unnamed;

import com.sollavik.ancode.resources.String3_commonMainKt;
import com.sollavik.ancode.resources.String4_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringResourceGetter4 implements Function0 {
    /**
     * Fixed per instance; 0 to 28 select a specific function, and any other value gets the default
     * branch.
     */
    public final int index;

    public StringResourceGetter4(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Indices 0 through 8 read from String3_commonMainKt.
                return String3_commonMainKt.getFirstLabel();
            case 1:
                return String3_commonMainKt.getSecondLabel();
            case 2:
                return String3_commonMainKt.getThirdLabel();
            case 3:
                return String3_commonMainKt.getFourthLabel();
            case 4:
                return String3_commonMainKt.getFifthLabel();
            case 5:
                return String3_commonMainKt.getSixthLabel();
            case 6:
                return String3_commonMainKt.getFamilyApproveConfirm();
            case 7:
                // Cases 7, 8 and 21 call functions not named as getters, but their results are
                // returned in the same way.
                return String3_commonMainKt.createDeviceLanguageTitle();
            case 8:
                return String3_commonMainKt.createDeviceNameTooLongForDevice();
            case 9:
                // Indices 9 through 28, plus the default branch, read from String4_commonMainKt.
                return String4_commonMainKt.getFamilyArchiveAge();
            case 10:
                return String4_commonMainKt.getFamily_confirm2();
            case 11:
                return String4_commonMainKt.getFamilyArchiveChoice();
            case 12:
                return String4_commonMainKt.getFamilyCopy();
            case 13:
                return String4_commonMainKt.getFamily_copy_link2();
            case 14:
                return String4_commonMainKt.getFamilyCreate();
            case 15:
                return String4_commonMainKt.getFamily_create_hint_agree2();
            case 16:
                return String4_commonMainKt.getFamilyCreateHintName();
            case 17:
                return String4_commonMainKt.getFamilyCreateHintNameInvalid();
            case 18:
                return String4_commonMainKt.getFamilyCreated();
            case 19:
                return String4_commonMainKt.getFamily_created_groups2();
            case 20:
                return String4_commonMainKt.getFamily_archive_revoke_confirm2();
            case 21:
                return String4_commonMainKt.familyDateLast30String();
            case 22:
                return String4_commonMainKt.getFamilyDateLast7();
            case 23:
                return String4_commonMainKt.getFamilyArchiveEditEntry();
            case 24:
                return String4_commonMainKt.getFamily_device_all2();
            case 25:
                return String4_commonMainKt.getFamilyDeviceConfirm();
            case 26:
                return String4_commonMainKt.getFamily_device_count2();
            case 27:
                return String4_commonMainKt.getFamilyDeviceCurrent();
            case 28:
                return String4_commonMainKt.getFamilyDeviceDateHint();
            // Reached by 29 and by any out-of-range index such as -1 or 40, so a bad index still
            // returns getFamilyDeviceDateInvalid's value instead of failing.
            default:
                return String4_commonMainKt.getFamilyDeviceDateInvalid();
        }
    }
}
