/*
 * Collects the payload-free state reductions of the password and profile edit view models behind
 * one Function1. Each submit, avatar-picking and visibility-toggle step can then be handed to a
 * state update as a plain callback. The kind picks the reduction, and invoke casts its argument to
 * StateUpdate and returns that reduction's result.
 */
package com.sollavik.ancode.screen.person;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class EditViewModelHandler implements Function1 {

    // Selects which edit screen state reduction runs.
    public final int actionKind;

    public EditViewModelHandler(int actionKind) {
        this.actionKind = actionKind;
    }

    @Override
    public final Object invoke(Object state) {
        // Kinds 0–5 belong to the password view model and 6–9 to the profile one; kinds 0–2 are
        // the loading, ready and ready-after-error steps of password submit.
        switch (this.actionKind) {
            case 0:
                return EditPasswordViewModel$onSubmit$1.withLoading((StateUpdate) state);
            case 1:
                return EditPasswordViewModel$onSubmit$1.withReady((StateUpdate) state);
            case 2:
                return EditPasswordViewModel$onSubmit$1.withReadyAfterError((StateUpdate) state);
            case 3:
                return EditPasswordViewModel$onToggleConfirmPasswordVisible$1.toggleConfirmPasswordVisible((StateUpdate) state);
            case 4:
                return EditPasswordViewModel$onToggleNewPasswordVisible$1.toggleNewPasswordVisible((StateUpdate) state);
            case 5:
                return EditPasswordViewModel$onToggleOldPasswordVisible$1.toggleOldPasswordVisible((StateUpdate) state);
            case 6:
                return EditProfileViewModel$onPickAvatar$1.withLoading((StateUpdate) state);
            case 7:
                return EditProfileViewModel$onPickAvatar$1.withReady((StateUpdate) state);
            case 8:
                return EditProfileViewModel$onSubmit$1.withLoading((StateUpdate) state);
            // Kind 9 and any value outside 0–8 run the profile submit's withReady.
            default:
                return EditProfileViewModel$onSubmit$1.withReady((StateUpdate) state);
        }
    }
}
