/*
 * Returns one of four edit view model failure messages on demand as a Function0, so the text is
 * produced only when invoke runs.
 */
package com.sollavik.ancode.screen.person;

import kotlin.jvm.functions.Function0;

public final class EditViewModelSupplier implements Function0 {

  // Selects which failure message is returned.
  public final int actionKind;

    public EditViewModelSupplier(int actionKind) {
        this.actionKind = actionKind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 come from the password view model and 2 and above from the profile one; 3
        // and any other value return the profile submit message.
        switch (this.actionKind) {
            case 0:
                return EditPasswordViewModel$onSubmit$1.submitFailureMessage();
            case 1:
                return EditPasswordViewModel$refreshHasSetPassword$1.refreshFailureMessage();
            case 2:
                return EditProfileViewModel$onPickAvatar$1.pickAvatarFailureMessage();
            default:
                return EditProfileViewModel$onSubmit$1.submitFailureMessage();
        }
    }
}
