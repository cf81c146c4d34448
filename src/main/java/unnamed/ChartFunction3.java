/*
 * Three-argument function whose kind picks the body. Kinds 0 to 3 pass a ContentKey and two
 * Doubles to a chart helper and return what it returns. Kinds 4 and 5, and any other kind, read a
 * TimedKey, a Composer and an Integer, and build a style value inside a replace group on the
 * composer. The arguments are cast without checks, so a caller must match the argument types to
 * the kind it chose at construction.
 */
package unnamed;

import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;
import com.sollavik.ancode.screen.component.SleepRegularityLineChartKt;
import com.sollavik.ancode.screen.healthreport.component.Spo2hLineChartKt;
import com.sollavik.ancode.screen.healthreport.component.SportBarChartKt;

import kotlin.jvm.functions.Function3;

public final class ChartFunction3 implements Function3 {
    public final int kind;

    public ChartFunction3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            // The four chart cases share one argument shape, so a wrong type fails here with
            // ClassCastException rather than inside the helper.
            case 0:
                return SleepDurationStackedChartKt.provideMinY((ContentKey) obj, (Double) obj2, (Double) obj3);
            case 1:
                return SleepRegularityLineChartKt.constantStepValue((ContentKey) obj, (Double) obj2, (Double) obj3);
            case 2:
                return Spo2hLineChartKt.getXRangeSeconds((ContentKey) obj, (Double) obj2, (Double) obj3);
            case 3:
                return SportBarChartKt.hourStep((ContentKey) obj, (Double) obj2, (Double) obj3);
            // The composer must be a ComposerImpl, and the getClass call throws
            // NullPointerException on a null key before any group is opened.
            case 4:
                {
                    TimedKey timedKey = (TimedKey) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).intValue();
                    timedKey.getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // startReplaceGroup and end(false) must pair on every path; each case uses its
                    // own group key so the composer can tell the three groups apart.
                    composerImpl.startReplaceGroup(47208835);
                    // Kind 4 returns the shared ComponentDefaults.defaultStyle object, not a copy,
                    // so every call yields the same instance.
                    ComponentStyle style = ComponentDefaults.defaultStyle;
                    composerImpl.end(false);
                    return style;
                }
            case 5:
                {
                    TimedKey timedKey2 = (TimedKey) obj;
                    Composer composer2 = (Composer) obj2;
                    ((Integer) obj3).intValue();
                    timedKey2.getClass();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(-487330370);
                    // Padding of 16 on each of the four sides, built fresh on each call.
                    ContentPadding all = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
                    composerImpl2.end(false);
                    return all;
                }
            // Any kind other than 0 to 5 lands here and returns a new ComponentLayout each time.
            default:
                {
                    TimedKey timedKey3 = (TimedKey) obj;
                    Composer composer3 = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    timedKey3.getClass();
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    composerImpl3.startReplaceGroup(1965306084);
                    ComponentLayout componentLayout = new ComponentLayout();
                    composerImpl3.end(false);
                    return componentLayout;
                }
        }
    }
}
