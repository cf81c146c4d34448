package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps a selector to one of the owner's UI services when invoked. Selectors 0 to 3 pick input
 * mode, text input, keyboard controller and toolbar; any other value returns the pointer icon
 * service.
 */
public final class ServiceAccessLambda implements Function1
{
	public final int selector;
	public final UiOwner owner;

	public ServiceAccessLambda(UiOwner owner, int selector)
	{
		this.selector = selector;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object p)
	{
		int selector = this.selector;
		UiOwner owner = this.owner;
		InputModeEvent event = (InputModeEvent) p;
		switch (selector)
		{
		case 0:
			return owner.getInputModeManager();
		case 1:
			return owner.getTextInputService();
		case 2:
			return owner.getSoftwareKeyboardController();
		case 3:
			return owner.getTextToolbar();
		default:
			return owner.getPointerIconService();
		}
	}
}
