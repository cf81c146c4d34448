/*
 * Delays a call with the stored BufferedSource2 until invoke. Kind 0 calls FormDslKt.e, and any
 * other kind calls FormDslKt.d.
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.jvm.functions.Function0;

public final class FormDslSupplier implements Function0 {
    public final int kind;
    public final BufferedSource2 source;

    public FormDslSupplier(BufferedSource2 ns, int i) {
        this.kind = i;
        this.source = ns;
    }

    @Override
    public final Object invoke() {
        BufferedSource2 ns = this.source;
        switch (this.kind) {
            case 0:
                return FormDslKt.e(ns);
            default:
                return FormDslKt.d(ns);
        }
    }
}
