/*
 * A Function1 whose behaviour depends on variant. Variant 0 handles a Selection2's text. Variant 1
 * hands the callback and a ResponseObserverConfig to ResponseObserverKt.b. Any other value feeds
 * an AnimationRunner's state to the callback.
 */
package unnamed;

import io.ktor.client.plugins.observer.ResponseObserverConfig;
import io.ktor.client.plugins.observer.ResponseObserverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class LineFilterFunction implements Function1 {
    public final int variant;
    public final Function2 callback;

    public LineFilterFunction(int i, Function2 function2) {
        this.variant = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Selection2 selection2 = (Selection2) obj;
                selection2.getClass();
                String str = selection2.content.text;
                // z is true when StringsKt.B on '\n' returns anything but −1. Only then is the
                // text passed through StringsKt.S with "\n" and "", and wrapped in a new
                // Selection2 that keeps the original start and end. The callback receives the
                // selection and z either way.
                boolean z = StringsKt.B(str, '\n', 0, 6) != -1;
                Function2 function2 = this.callback;
                Selection2 selection22 = selection2;
                if (z) {
                    if (StringsKt.B(str, '\n', 0, 6) != -1) {
                        str = StringsKt.S(str, "\n", "");
                    }
                    selection22 = new Selection2(str, selection2.start, selection2.end);
                }
                function2.invoke(selection22, Boolean.valueOf(z));
                return Unit.INSTANCE;
            case 1:
                return ResponseObserverKt.b(this.callback, (ResponseObserverConfig) obj);
            default:
                AvatarLayoutRef converter = ColorSpace2.defaultConverter;
                AnimationRunner animationRunner = (AnimationRunner) obj;
                this.callback.invoke(((mr7) animationRunner.valueState).getValue(), converter.transform.invoke(animationRunner.currentValue));
                return Unit.INSTANCE;
        }
    }
}
