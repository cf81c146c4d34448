/*
 * Single composable callback class serving three uses, chosen by mode. The first constructor fixes
 * mode 0, which renders a ComposableContent2 with the stored arguments. The second takes the mode
 * and holds a list, a wheel config, two callbacks and seven observable ints. Mode 1 renders the
 * column variant and any other mode renders the wheel variant. Fields are untyped so both shapes
 * fit one set of slots.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.DateRangePickerKt;
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangePickerAction implements Function2 {
    public final Object colorA;
    public final Object colorB;
    public final Object colorC;
    public final Object colorD;
    public final Object colorE;
    public final Object colorF;
    public final Object colorG;
    public final int mode;
    public final Object config;
    public final int value;
    public final Object onEnd;
    public final Object onStart;
    public final Object target;

    /**
     * Used only for mode 0: target must be a ComposableContent2, and value later serves both as
     * changed flags and as the last argument.
     */
    public DateRangePickerAction(ComposableContent2 composableContent2, Object config, Object onStart, Object onEnd, Object colorA, Object colorB, Object colorC, Object colorD, Object colorE, Object colorF, Object colorG, int value) {
        this.mode = 0;
        this.target = composableContent2;
        this.config = config;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.colorF = colorF;
        this.colorG = colorG;
        this.value = value;
    }

    /**
     * The supplied mode picks between column (1) and wheel (any value other than 0 and 1)
     * rendering of the same arguments.
     */
    public DateRangePickerAction(List list, int value, WheelPickerConfig wheelPickerConfig, Function1 function1, Function1 function12, ObservableIntValue observableIntValue, ObservableIntValue observableIntValue2, ObservableIntValue observableIntValue3, ObservableIntValue observableIntValue4, ObservableIntValue observableIntValue5, ObservableIntValue observableIntValue6, ObservableIntValue observableIntValue7, int mode) {
        this.mode = mode;
        this.target = list;
        this.value = value;
        this.config = wheelPickerConfig;
        this.onStart = function1;
        this.onEnd = function12;
        this.colorA = observableIntValue;
        this.colorB = observableIntValue2;
        this.colorC = observableIntValue3;
        this.colorD = observableIntValue4;
        this.colorE = observableIntValue5;
        this.colorF = observableIntValue6;
        this.colorG = observableIntValue7;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            default: {
                // This branch casts target to ArrayList, so a list of another class would fail
                // here, whereas mode 1 accepts any List.
                return DateRangePickerKt.rangeWheelContent((ArrayList)this.target, this.value, (WheelPickerConfig)this.config, (Function1)this.onStart, (Function1)this.onEnd, (ObservableIntValue)this.colorA, (ObservableIntValue)this.colorB, (ObservableIntValue)this.colorC, (ObservableIntValue)this.colorD, (ObservableIntValue)this.colorE, (ObservableIntValue)this.colorF, (ObservableIntValue)this.colorG, (Composer)composer, (Integer)changed);
            }
            case 1: {
                return DateRangePickerKt.rangeColumnContent((List)this.target, this.value, (WheelPickerConfig)this.config, (Function1)this.onStart, (Function1)this.onEnd, (ObservableIntValue)this.colorA, (ObservableIntValue)this.colorB, (ObservableIntValue)this.colorC, (ObservableIntValue)this.colorD, (ObservableIntValue)this.colorE, (ObservableIntValue)this.colorF, (ObservableIntValue)this.colorG, (Composer)composer, (Integer)changed);
            }
            case 0:
        }
        ((ComposableContent2)this.target).renderContent(this.config, this.onStart, this.onEnd, this.colorA, this.colorB, this.colorC, this.colorD, this.colorE, this.colorF, this.colorG, (Composer)composer, this.value | 1, this.value);
        return Unit.INSTANCE;
    }
}
