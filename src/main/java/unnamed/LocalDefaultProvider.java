/*
 * Supplies a default value for each id as a no-argument function. Ids 1, 2, 3, 4, 10, 14, 15, 25
 * and 27 throw instead, with a message naming the missing value. The ids that build an object
 * create a new one on every call, and ids above 28 take the default branch.
 */
package unnamed;

import android.graphics.PathMeasure;

import io.ktor.http.Cookie;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class LocalDefaultProvider implements Function0 {
    public final int id;

    public LocalDefaultProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Ids 0 and 13 build the same formatter type, with arguments 0 and 1.
                return new ListMarkerFormatter(0);
            case 1:
                throw new IllegalStateException("No local MarkdownTypography");
            case 2:
                throw new IllegalStateException("No local Padding");
            case 3:
                throw new IllegalStateException("No local MarkdownDimens");
            case 4:
                throw new IllegalStateException("No local ImageTransformer");
            case 5:
                return new MapWrapper(MapsKt.emptyMap());
            case 6:
                return ImageAttribute.IMAGE_WIDTH;
            case 7:
                return new FunctionFactoryPair(null, new BooleanOption(false));
            case 8:
                return new DefaultMarkdownComponents();
            case 9:
                return UiHelpers2.createDefaultSpec(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607);
            case 10:
                throw new IllegalStateException("No local MarkdownAnimations");
            case 11:
                return new MarkdownA11yLabels();
            case 12:
                // The five icon vectors are read through their getValue calls each time this id is
                // invoked.
                return new DefaultAlertIcons((HealthRecord2) AlertIconVectors.note.getValue(), (HealthRecord2) AlertIconVectors.tip.getValue(), (HealthRecord2) AlertIconVectors.important.getValue(), (HealthRecord2) AlertIconVectors.warning.getValue(), (HealthRecord2) AlertIconVectors.caution.getValue());
            case 13:
                return new ListMarkerFormatter(1);
            case 14:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 15:
                throw new IllegalStateException("No local MarkdownColors");
            case 16:
                // Ids 16 to 19 all return Unit, and ids 21 and 24 return null, so callers of those
                // ids must accept a null default.
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return new ComposeNodeConstructors(2);
            case 21:
                return null;
            case 22:
                // Two 1.0f values packed into the high and low 32 bits
                return new PackedFloatPair((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
            case 23:
                // Both floats are 0, packed by packFloatPairRaw, the zero counterpart of id 22's
                // pair of 1.0 values.
                return new FontSize(UiUtils2.packFloatPairRaw(0.0f, 0.0f));
            case 24:
                return null;
            case 25:
                throw new IllegalStateException("CompositionLocal LocalOwner not present".toString());
            case 26:
                // Each call wraps a new PathMeasure, so callers never share measuring state.
                return new PathMeasureWrapper(new PathMeasure());
            case 27:
                throw ResourceUtils.throwUninitialized("Unexpected call to default provider");
            case 28:
                return Cookie.a();
            // Every id not listed, including negatives, returns Cookie.b().
            default:
                return Cookie.b();
        }
    }
}
