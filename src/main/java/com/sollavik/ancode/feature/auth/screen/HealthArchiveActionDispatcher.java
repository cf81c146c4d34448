/*
 * Binds a HealthArchiveVO at construction and, when invoked with a StateUpdate, passes both to
 * either the edit or the loadMyArchiveAsync helper of ArchiveViewModel. This lets the archive
 * reach the state update without being an argument of invoke.
 */
package com.sollavik.ancode.feature.auth.screen;

import com.sollavik.ancode.api_contract.vo.HealthArchiveVO;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class HealthArchiveActionDispatcher implements Function1 {
    public final int kind;
    /**
     * Kept for the object's lifetime and handed, first in order, to whichever helper runs.
     */
    public final HealthArchiveVO archive;
    public HealthArchiveActionDispatcher(HealthArchiveVO healthArchiveVO, int kind) {
        this.kind = kind;
        this.archive = healthArchiveVO;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        HealthArchiveVO healthArchiveVO = this.archive;
        StateUpdate stateUpdate = (StateUpdate) obj;
        // kind 0 goes to edit; every other value goes to loadMyArchiveAsync.
        if (i == 0) {
            return ArchiveViewModel$edit$1.invokeSuspend$lambda$3(healthArchiveVO, stateUpdate);
        }
        return ArchiveViewModel$loadMyArchiveAsync$1.invokeSuspend$lambda$3(healthArchiveVO, stateUpdate);
    }
}
