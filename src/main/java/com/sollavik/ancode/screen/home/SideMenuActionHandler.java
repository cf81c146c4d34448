/*
 * Puts seven payload-free side menu state reductions behind one Function1. The kind chosen at
 * construction picks the reduction, and invoke applies it to the StateUpdate it receives and
 * returns that reduction's result.
 */
package com.sollavik.ancode.screen.home;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class SideMenuActionHandler implements Function1 {

    // Selects which side menu state reduction runs.
    public final int actionKind;

    public SideMenuActionHandler(int actionKind) {
        this.actionKind = actionKind;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast happens before the switch, so a non-StateUpdate argument fails for every kind.
        StateUpdate state=(StateUpdate) value;
        switch (actionKind){
            case 0:
                return SideMenuViewModel$onConfirmDelete$1.reduce(state);
            case 1:
                return SideMenuViewModel$onConfirmRename$1.reduce(state);
            case 2:
                return SideMenuViewModel$onConversationClick$1.reduce(state);
            case 3:
                return SideMenuViewModel$onDismissAction$1.reduce(state);
            case 4:
                return SideMenuViewModel$onDismissDelete$1.reduce(state);
            case 5:
                return SideMenuViewModel$onDismissRename$1.reduce(state);
            // Kind 6 and any value outside 0–5 run the onNewConversation reduction.
            default:
                return SideMenuViewModel$onNewConversation$1.reduce(state);
        }
    }
}
