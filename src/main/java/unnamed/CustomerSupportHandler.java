/*
 * Action listener that hands every action it receives, along with the stored state and helper, to
 * the customer support screen's onSupportAction. The listener keeps no state of its own beyond
 * these two fields.
 */
package unnamed;

import com.sollavik.ancode.screen.CustomerSupportScreenKt;

public final class CustomerSupportHandler implements ActionListener {
    public final StateHelper action;
    public final StateHolder9 state;

    public CustomerSupportHandler(StateHelper stateHelper, StateHolder9 stateHolder9) {
        this.state = stateHolder9;
        this.action = stateHelper;
    }

    @Override // unnamed.ActionListener
    public final void onAction(ActionRunnable actionRunnable) {
        CustomerSupportScreenKt.onSupportAction(this.state, this.action, actionRunnable);
    }
}
