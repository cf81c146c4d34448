/*
 * Maps an integer index to the value a caller gets when it invokes this factory, so one class
 * serves many defaults by switching on the index fixed at construction. Some indices build a new
 * object, some return constants, Unit or null, and others fail instead of returning, either by
 * throwing IllegalStateException or by calling s41.b with a name and then throwing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ComposableDefaultFactory implements Function0 {
    /**
     * Set once in the constructor and never changed, so a given instance takes the same branch on
     * every invoke call.
     */
    public final int index;

    public ComposableDefaultFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                throw new IllegalStateException("No local ImageTransformer");
            case 1:
                return new hj1(MapsKt.emptyMap());
            case 2:
                return bz2.IMAGE_WIDTH;
            case 3:
                return new bj1(null, new cj1(false));
            case 4:
                return new gj1();
            case 5:
                return db1.A(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 8388607);
            case 6:
                throw new IllegalStateException("No local MarkdownAnimations");
            case 7:
                return new ee4();
            case 8:
                return new yi1(
                    (xy2) ge4.a.getValue(),
                    (xy2) ge4.b.getValue(),
                    (xy2) ge4.c.getValue(),
                    (xy2) ge4.d.getValue(),
                    (xy2) ge4.e.getValue()
                );
            case 9:
                return new l21(1);
            case 10:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 11:
                throw new IllegalStateException("No local MarkdownColors");
            case 12:
            case 13:
            case 14:
            case 15:
                return Unit.INSTANCE;
            case 16:
                return new no3(2);
            case 17:
                // Two floats (1.0, 1.0) packed into one long
                return new ms6((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
            case 18:
                return new ja8(aw5.b(0.0f, 0.0f));
            case 19:
            case 20:
            case 21:
                return null;
            case 22:
                s41.b("LocalViewConfiguration");
                // If s41.b returns, throw null raises a NullPointerException, so this case and
                // every other s41.b case never yields a value.
                throw null;
            case 23:
                s41.b("LocalWindowInfo");
                throw null;
            case 24:
                return new r41();
            case 25:
                return null;
            case 26:
                s41.b("LocalAutofillTree");
                throw null;
            case 27:
                s41.b("LocalAutofillManager");
                throw null;
            case 28:
                s41.b("LocalClipboardManager");
                throw null;
            // Taken for every index outside 0 through 28, including negative ones, so an
            // out-of-range index fails with the LocalClipboard name rather than returning.
            default:
                s41.b("LocalClipboard");
                throw null;
        }
    }
}
