/*
 * Routes one captured string, with each incoming unnamed.StateUpdate, to one of twelve icon, name,
 * mode or device helpers of the create, group-edit, join and share-settings view models.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing one string; the branch picks which one runs.
public final class FamilyStringDispatch implements Function1 {
    public final int branch;
    /**
     * Passed unchanged as the first argument of whichever helper the branch selects.
     */
    public final String text;

    public FamilyStringDispatch(String str, int i) {
        this.branch = i;
        text = str;
    }

    @Override
    public final Object invoke(Object p0) {
        // The same setters repeat per model with parallel numbering: 0 to 2 FamilyCreateViewModel
        // and 3 to 5 FamilyGroupEditViewModel for setIcon, setName and uploadIcon, then 6 to 8
        // FamilyJoinViewModel and 9 to 11 FamilyShareSettingsViewModel for setDeviceMode,
        // setJoinMode and toggleDevice.
        switch (branch) {
            case 0:
                return FamilyCreateViewModel$setIcon$1.a(text, (unnamed.StateUpdate)p0);
            case 1:
                return FamilyCreateViewModel$setName$1.a(text, (unnamed.StateUpdate)p0);
            case 2:
                return FamilyCreateViewModel$uploadIcon$1.c(text, (unnamed.StateUpdate)p0);
            case 3:
                return FamilyGroupEditViewModel$setIcon$1.a(text, (unnamed.StateUpdate)p0);
            case 4:
                return FamilyGroupEditViewModel$setName$1.a(text, (unnamed.StateUpdate)p0);
            case 5:
                return FamilyGroupEditViewModel$uploadIcon$1.d(text, (unnamed.StateUpdate)p0);
            case 6:
                return FamilyJoinViewModel$setDeviceMode$1.a(text, (unnamed.StateUpdate)p0);
            case 7:
                return FamilyJoinViewModel$setJoinMode$1.a(text, (unnamed.StateUpdate)p0);
            case 8:
                return FamilyJoinViewModel$toggleDevice$1.a(text, (unnamed.StateUpdate)p0);
            case 9:
                return FamilyShareSettingsViewModel$setDeviceMode$1.a(text, (unnamed.StateUpdate)p0);
            case 10:
                return FamilyShareSettingsViewModel$setJoinMode$1.a(text, (unnamed.StateUpdate)p0);
            default:
                return FamilyShareSettingsViewModel$toggleDevice$1.a(text, (unnamed.StateUpdate)p0);
        }
    }
}
