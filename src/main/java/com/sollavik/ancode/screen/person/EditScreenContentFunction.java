/*
 * Supplies a Function2 that renders the back icon of either the password or the profile edit
 * screen, passing onDone along to it.
 */
package com.sollavik.ancode.screen.person;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.d91;

public final class EditScreenContentFunction implements Function2 {

    // Selects between the password and the profile edit screen.
    public final int screenKind;
    public final Function0 onDone;

    public EditScreenContentFunction(int screenKind, Function0 onDone) {
        this.screenKind = screenKind;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.screenKind) {
            case 0:
                return EditPasswordScreenKt$EditPasswordScreen$3.renderBackIcon(this.onDone, (d91) composer, ((Integer) changed).intValue());
            default:
                return EditProfileScreenKt$EditProfileScreenUI$4.renderBackIcon(this.onDone, (d91) composer, ((Integer) changed).intValue());
        }
    }
}
