/*
 * Acts as a composable two-argument lambda that passes a stored modifier and content to one of two
 * renderers chosen by kind. It always passes a fixed changed value and ignores the caller's bits
 * beyond a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierFunction implements Function2 {
	public final int kind;
	public final ModifierChain modifier;
	public final Function2 content;

	/**
	 * The third int argument is unused; only n2 sets the kind.
	 */
	public ModifierFunction(ModifierChain modifierScope, Function2 function2, int n, int n2) {
		this.kind = n2;
		this.modifier = modifierScope;
		this.content = function2;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		int n = this.kind;
		d91 composer = (d91)object;
		((Integer)object2).getClass();
		int n2 = ComposeSupport.interleaveBits(1);
		switch (n) {
			default: {
				gl7.a(this.modifier, this.content, composer, n2);
				break;
			}
			// Kind 0 calls la5.l; every other kind takes the default branch to gl7.a.
			case 0: {
				la5.l(this.modifier, this.content, composer, n2);
			}
		}
		return Unit.INSTANCE;
	}
}
