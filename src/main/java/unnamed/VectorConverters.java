/*
 * Converts values to and from Vector1D, Vector2D and Vector4D, with kind choosing the conversion,
 * mostly in matched pairs such as PackedOffset to Vector2D and back. Kinds 20 to 23 pass their
 * argument to Ktor WebSocket helpers, kind 24 builds a WebViewBridge from a map, and kinds 25 to
 * 28 read single ItemRecord fields. Every branch casts its argument, so a value of the wrong type
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;
import io.ktor.websocket.WebSocketExtensionHeader;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class VectorConverters implements Function1 {
    public final int kind;

    public VectorConverters(int i) {
        this.kind = i;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new Vector1D(((Float) obj).floatValue());
            case 1:
                return new Vector1D(((Integer) obj).intValue());
            case 2:
                // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((Vector1D) obj).value);
            case 3:
                return new Vector1D(((DpValue) obj).value);
            case 4:
                return new DpValue(((Vector1D) obj).value);
            case 5: {
                PackedSize size = (PackedSize) obj;
                // Unpacks through PackedSize.first and second. Kind 6 packs the two floats back
                // the other way.
                return new Vector2D(PackedSize.first(size.packed), PackedSize.second(size.packed));
            }
            case 6: {
                // Packs both floats into one long: first in the high bits, second in the low bits
                Vector2D vector = (Vector2D) obj;
                long high = Float.floatToRawIntBits(vector.first);
                return new PackedSize((Float.floatToRawIntBits(vector.second) & 4294967295L) | (high << 32));
            }
            case 7: {
                PackedOffset offset = (PackedOffset) obj;
                // The high 32 bits become first and the low 32 bits second, each read as raw float
                // bits. Kind 8 packs them back the same way.
                return new Vector2D(Float.intBitsToFloat((int) (offset.packed >> 32)),
                        Float.intBitsToFloat((int) (offset.packed & 4294967295L)));
            }
            case 8: {
                Vector2D vector = (Vector2D) obj;
                long high = Float.floatToRawIntBits(vector.first);
                return new PackedOffset((Float.floatToRawIntBits(vector.second) & 4294967295L) | (high << 32));
            }
            case 9: {
                PackedPosition position = (PackedPosition) obj;
                // Uses the same bit layout as PackedOffset, and kind 10 packs it back.
                return new Vector2D(Float.intBitsToFloat((int) (position.packed >> 32)),
                        Float.intBitsToFloat((int) (position.packed & 4294967295L)));
            }
            case 10: {
                Vector2D vector = (Vector2D) obj;
                long high = Float.floatToRawIntBits(vector.first);
                return new PackedPosition((Float.floatToRawIntBits(vector.second) & 4294967295L) | (high << 32));
            }
            case 11: {
                long packed = ((PackedIntOffset) obj).packed;
                // Both halves are read as signed ints, so a high half of -3 and a low half of 4
                // give (-3, 4).
                return new Vector2D((int) (packed >> 32), (int) (packed & 4294967295L));
            }
            case 12: {
                Vector2D vector = (Vector2D) obj;
                int x = Math.round(vector.first);
                // Math.round rounds half up, so (-1.6, 2.5) becomes (-2, 3). The mask stops a
                // negative y from overwriting x.
                return new PackedIntOffset((Math.round(vector.second) & 4294967295L) | ((long) x << 32));
            }
            case 13: {
                long packed = ((PackedIntSize) obj).packed;
                return new Vector2D((int) (packed >> 32), (int) (packed & 4294967295L));
            }
            case 14: {
                // Negative sizes are clamped to zero
                Vector2D vector = (Vector2D) obj;
                int width = Math.round(vector.first);
                if (width < 0) {
                    width = 0;
                }
                int height = Math.round(vector.second);
                if (height < 0) {
                    height = 0;
                }
                // Example: (-3.2, 7.5) gives width 0 and height 8.
                return new PackedIntSize(((long) width << 32) | (height & 4294967295L));
            }
            case 15: {
                FloatQuad quad = (FloatQuad) obj;
                // Copies the four components in order. Kind 16 is the inverse.
                return new Vector4D(quad.first, quad.second, quad.third, quad.fourth);
            }
            case 16: {
                Vector4D vector = (Vector4D) obj;
                return new FloatQuad(vector.first, vector.second, vector.third, vector.fourth);
            }
            case 17:
                // Returns the stored value boxed as a Float.
                return Float.valueOf(((Vector1D) obj).value);
            case 18:
                ((NoOpArgument) obj).getClass();
                // Only checks that the argument is a non-null NoOpArgument. Kinds 18 and 19 both
                // return null.
                return null;
            case 19:
                ((NoOpArgument) obj).getClass();
                return null;
            case 20:
                // Kinds 20 to 23 pass their argument straight to the Ktor helpers and return what
                // they give back.
                return WebSocketDeflateExtension.Config.b((List) obj);
            case 21:
                return WebSocketDeflateExtension.Config.c((Frame) obj);
            case 22:
                return WebSocketExtensionHeader.a((String) obj);
            case 23:
                return WebSocketExtensionsConfig.a(obj);
            case 24: {
                Map map = (Map) obj;
                // getClass throws NullPointerException on a null map. Missing keys produce null
                // values rather than errors.
                map.getClass();
                // A new bridge is built from the defaults, then its page title, last loaded value
                // and bundle are set from the "pagetitle", "lastloaded" and "bundle" entries.
                WebViewBridge webViewBridge = new WebViewBridge(WebViewBridgeDefaults.INSTANCE);
                ((MutableStateHolder) webViewBridge.pageTitle).setValue((String) map.get("pagetitle"));
                ((MutableStateHolder) webViewBridge.lastLoaded).setValue((String) map.get("lastloaded"));
                webViewBridge.bundle = (Bundle) map.get("bundle");
                return webViewBridge;
            }
            case 25:
                // Kinds 25 to 28 each return one ItemRecord field, in order: extra, name, detail
                // and id.
                return ((ItemRecord) obj).extra;
            case 26:
                return ((ItemRecord) obj).name;
            case 27:
                return ((ItemRecord) obj).detail;
            case 28:
                return ((ItemRecord) obj).id;
            default: {
                StateValue value = (StateValue) obj;
                // Any kind above 28 or below 0 returns the StateValue itself after a null check.
                value.getClass();
                return value;
            }
        }
    }
}
