/*
 * Maps a numeric token index to one entry of a token set obtained through the composer; the static
 * block also prepares a shared ModalDispatcher default.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class ThemeTokenSelector {
    public static final ModalDispatcher defaults;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(27);
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, provider);
        defaults = new ModalDispatcher(21);
    }

    /**
     * Indices 0 to 29 each hit one field, but not in letter order: 3–8 give a–f, 12–14 give g–i,
     * 0–2 give j–l, 9–11 give m–o, 18–23 give p–u, 27–29 give v–x, 15–17 give y, z and A, and
     * 24–26 give B–D.
     */
    public static final sj8 tokenFor(d91 composer, int tokenIndex) {
        a42 sectionLocal = ComposeSectionHelpers.sectionLocal;
        // The set is field b of the object that the composer's l method returns for sectionLocal,
        // and it is read again on each call.
        py8 tokens = ((iu4) ((ow2) composer).l(sectionLocal)).b;
        if (tokenIndex == 3) {
            return tokens.a;
        }
        if (tokenIndex == 4) {
            return tokens.b;
        }
        if (tokenIndex == 5) {
            return tokens.c;
        }
        if (tokenIndex == 6) {
            return tokens.d;
        }
        if (tokenIndex == 7) {
            return tokens.e;
        }
        if (tokenIndex == 8) {
            return tokens.f;
        }
        if (tokenIndex == 12) {
            return tokens.g;
        }
        if (tokenIndex == 13) {
            return tokens.h;
        }
        if (tokenIndex == 14) {
            return tokens.i;
        }
        if (tokenIndex == 0) {
            return tokens.j;
        }
        if (tokenIndex == 1) {
            return tokens.k;
        }
        if (tokenIndex == 2) {
            return tokens.l;
        }
        if (tokenIndex == 9) {
            return tokens.m;
        }
        if (tokenIndex == 10) {
            return tokens.n;
        }
        if (tokenIndex == 11) {
            return tokens.o;
        }
        if (tokenIndex == 18) {
            return tokens.p;
        }
        if (tokenIndex == 19) {
            return tokens.q;
        }
        if (tokenIndex == 20) {
            return tokens.r;
        }
        if (tokenIndex == 21) {
            return tokens.s;
        }
        if (tokenIndex == 22) {
            return tokens.t;
        }
        if (tokenIndex == 23) {
            return tokens.u;
        }
        if (tokenIndex == 27) {
            return tokens.v;
        }
        if (tokenIndex == 28) {
            return tokens.w;
        }
        if (tokenIndex == 29) {
            return tokens.x;
        }
        if (tokenIndex == 15) {
            return tokens.y;
        }
        if (tokenIndex == 16) {
            return tokens.z;
        }
        if (tokenIndex == 17) {
            return tokens.A;
        }
        if (tokenIndex == 24) {
            return tokens.B;
        }
        if (tokenIndex == 25) {
            return tokens.C;
        }
        if (tokenIndex == 26) {
            return tokens.D;
        }
        // Anything outside 0 to 29, such as 30 or -1, falls back to j, the same field that index 0
        // returns.
        return tokens.j;
    }
}
