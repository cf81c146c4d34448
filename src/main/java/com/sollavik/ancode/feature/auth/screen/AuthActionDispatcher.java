/*
 * Acts as one Kotlin Function1 that turns a StateUpdate into the result of one of eleven
 * state-update helpers from the ArchiveViewModel and LoginViewModel coroutine bodies. The helper
 * is fixed by the kind given at construction. Each invoke casts its argument, switches on kind and
 * returns the helper's value unchanged.
 */
package com.sollavik.ancode.feature.auth.screen;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class AuthActionDispatcher implements Function1 {
    /**
     * Values 0 to 9 map to their own cases; any other value, such as 10 or -1, lands in the
     * default branch and calls onSendVerificationCode's lambda$2.
     */
    public final int kind;

    public AuthActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so an argument of the wrong type fails for every kind.
        StateUpdate stateUpdate = (StateUpdate) obj;
        switch (i) {
            case 0:
                return ArchiveViewModel$edit$1.invokeSuspend$lambda$1(stateUpdate);
            case 1:
                return ArchiveViewModel$edit$1.invokeSuspend$lambda$2(stateUpdate);
            case 2:
                return ArchiveViewModel$loadMyArchiveAsync$1.invokeSuspend$lambda$1(stateUpdate);
            case 3:
                return ArchiveViewModel$loadMyArchiveAsync$1.invokeSuspend$lambda$2(stateUpdate);
            case 4:
                return LoginViewModel$onChangeIsAgreed$1.invokeSuspend$lambda$0(stateUpdate);
            case 5:
                return LoginViewModel$onLogin$1.invokeSuspend$lambda$0(stateUpdate);
            case 6:
                return LoginViewModel$onLogin$1.invokeSuspend$lambda$4(stateUpdate);
            case 7:
                return LoginViewModel$onLogin$1.invokeSuspend$lambda$5(stateUpdate);
            case 8:
                return LoginViewModel$onSendVerificationCode$1.invokeSuspend$lambda$0(stateUpdate);
            case 9:
                return LoginViewModel$onSendVerificationCode$1.invokeSuspend$lambda$1(stateUpdate);
            default:
                return LoginViewModel$onSendVerificationCode$1.invokeSuspend$lambda$2(stateUpdate);
        }
    }
}
