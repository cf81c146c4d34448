/*
 * Wraps two no-argument LoginViewModel helpers behind one Function0 and picks between them by the
 * kind fixed at construction.
 */
package com.sollavik.ancode.feature.auth.screen;

import kotlin.jvm.functions.Function0;

public final class AuthActionThunk implements Function0 {
    public final int kind;

    public AuthActionThunk(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 reaches onLogin's lambda$3; any other kind, such as 1 or -1, calls
        // onSendVerificationCode's lambda$3.
        if (this.kind != 0) {
            return LoginViewModel$onSendVerificationCode$1.invokeSuspend$lambda$3();
        }
        return LoginViewModel$onLogin$1.invokeSuspend$lambda$3();
    }
}
