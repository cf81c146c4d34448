/*
 * Compose callback with two shapes, fixed by its constructor: mode 0 calls
 * ComposeSupport.itemActionBar, and mode 1 restarts the tool call card. The Object slots and flags
 * hold that shape's arguments, and invoke casts the slots back. onClick and changed are used by
 * both shapes.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.components.ToolCallCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolCallCardLambda implements Function2 {
    public final int mode;
    /**
     * In mode 0 the slots hold the item list, the secondary click callback and the ButtonShape; in
     * mode 1 they hold the title, subtitle and detail strings.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 onClick;
    public final int changed;

    public ToolCallCardLambda(List items, boolean firstFlag, Function0 onClick, Function0 onSecondaryClick, ButtonShape shape, boolean secondFlag, boolean thirdFlag, int changed) {
        this.mode = 0;
        this.first = items;
        this.firstFlag = firstFlag;
        this.onClick = onClick;
        this.second = onSecondaryClick;
        this.third = shape;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
    }

    /**
     * This constructor takes onClick after the three flags, unlike the mode 0 constructor, where
     * onClick follows firstFlag.
     */
    public ToolCallCardLambda(String title, String subtitle, String detail, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onClick, int changed) {
        this.mode = 1;
        this.first = title;
        this.second = subtitle;
        this.third = detail;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                {
                    List items = (List) this.first;
                    Function0 onSecondaryClick = (Function0) this.second;
                    ButtonShape shape = (ButtonShape) this.third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The Integer argument is only null-checked. The flags come from changed with
                    // 1 OR-ed in to set its lowest bit, so for example 6 becomes 7.
                    int flags = ComposeSupport.updateChangedFlags(this.changed | 1);
                    ComposeSupport.itemActionBar(items, this.firstFlag, this.onClick, onSecondaryClick, shape, this.secondFlag, this.thirdFlag, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    String detail = (String) this.third;
                    Composer composer = (Composer) o;
                    // Mode 1 instead forwards the received Integer and the unchanged changed value
                    // to the restart function.
                    int intValue = (Integer) o1;
                    return ToolCallCardKt.restartToolCallCard(title, subtitle, detail, this.firstFlag, this.secondFlag, this.thirdFlag, this.onClick, this.changed, composer, intValue);
                }
        }
    }
}
