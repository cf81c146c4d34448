/*
 * Applies one value-carrying edit update to a StateUpdate: either the password flag taken from a
 * UserVo or a picked avatar string, depending on the kind.
 */
package com.sollavik.ancode.screen.person;

import com.sollavik.ancode.data.vo.UserVo;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class EditViewModelValueHandler implements Function1 {

    // Kind 0 carries a UserVo payload, the other kind an avatar String.
    public final int actionKind;

    /**
     * Cast at invoke time: kind 0 expects a UserVo and any other kind a String. A mismatch throws
     * ClassCastException there, not at construction.
     */
    public final Object payload;

    public EditViewModelValueHandler(int actionKind,Object payload) {
        this.actionKind=actionKind;
        this.payload=payload;
    }

    @Override
    public final Object invoke(Object state) {
        switch (actionKind) {
            case 0:
                return EditPasswordViewModel$refreshHasSetPassword$1.withHasSetPassword((UserVo) payload, (StateUpdate) state);
            default:
                return EditProfileViewModel$onPickAvatar$1.withAvatar((String) payload, (StateUpdate) state);
        }
    }
}
