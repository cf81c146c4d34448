/*
 * Runs one command on a PlayerHolder, chosen by mode. Modes 0 and 4 refresh the player. Modes 1,
 * 2, 3 and 5 copy, cut, paste and select all on the selection. Mode 6 passes the options' action
 * code to the session owner's handler. Any other mode either requests the reader or shows the
 * listener. The refresh modes return Unit, and every other mode returns Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerCommand implements Function0 {
    public final int mode;
    public final PlayerHolder player;

    public PlayerCommand(PlayerHolder playerHolder, int i) {
        this.mode = i;
        this.player = playerHolder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                PlayerUtils.refresh(player);
                break;
            case 1:
                player.selection.copy(true);
                return Boolean.TRUE;
            case 2:
                player.selection.cut(true);
                return Boolean.TRUE;
            case 3:
                player.selection.paste();
                return Boolean.TRUE;
            case 4:
                PlayerUtils.refresh(player);
                break;
            case 5:
                player.selection.selectAll();
                return Boolean.TRUE;
            case 6:
                PlayerState playerState = player.session.state;
                int i = player.options.actionCode;
                playerState.owner.handler.onAction(i);
                return Boolean.TRUE;
            default:
                Listener listener;
                Session session = this.player.session;
                StateReader stateReader = this.player.reader;
                boolean z = this.player.readOnly;
                // An inactive session triggers a read request. An active session that is not
                // read-only and has a listener shows that listener. A read-only session, or one
                // with no listener, does nothing.
                if (!session.isActive()) {
                    StateReader.request(stateReader);
                } else if (!z && (listener = session.listener) != null) {
                    ((Callback2) listener).show();
                }
                return Boolean.TRUE;
        }
        return Unit.INSTANCE;
    }
}
