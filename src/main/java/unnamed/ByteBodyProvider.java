/*
 * Lazily turns a stored byte array into a request body when invoked. kind chooses the result: 0
 * writes the bytes into a fresh Buffer2, 1 passes them to FormDslKt.a, and any other value passes
 * them to MultiPartFormDataContent.a. The one-argument constructor fixes kind to 1 and casts its
 * argument, throwing ClassCastException for anything that is not a byte[].
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;

import kotlin.jvm.functions.Function0;

public final class ByteBodyProvider implements Function0 {
    public final int kind;
    public final byte[] bytes;

    public ByteBodyProvider(Object body) {
        this.kind = 1;
        this.bytes = (byte[]) body;
    }

    public ByteBodyProvider(byte[] bArr, int i) {
        this.kind = i;
        this.bytes = bArr;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                byte[] data = this.bytes;
                Buffer2 buffer2 = new Buffer2();
                buffer2.write(data);
                return buffer2;
            case 1:
                return FormDslKt.a(this.bytes);
            default:
                return MultiPartFormDataContent.a(this.bytes);
        }
    }
}
