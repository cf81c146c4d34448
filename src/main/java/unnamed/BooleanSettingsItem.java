/*
 * A settings entry that holds a mutable checked flag and publishes it as the CHECKED semantics
 * property each time its properties are applied. All construction arguments go unchanged to the
 * InputGestureRecognizer base.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class BooleanSettingsItem extends InputGestureRecognizer {
    public boolean checked;

    @Override
    public final void applyProperties(EventDispatcher eventdispatcher) {
        boolean z = this.checked;
        BooleanProperty booleanproperty = SemanticsActionsKt.CHECKED;
        KProperty kproperty = PropertyTable.properties[25];
        // The flag is boxed at dispatch time, so the value sent is whatever checked holds at this
        // call, not its value at construction.
        eventdispatcher.dispatch(booleanproperty, Boolean.valueOf(z));
    }

    public BooleanSettingsItem(CoroutineOwner tiptapview, SettingId settingid, boolean pawnable, boolean bucketskinlevel, String s, ItemSpec itemspec, Function0 function0) {
        super(tiptapview, settingid, pawnable, bucketskinlevel, s, itemspec, function0);
    }
}
