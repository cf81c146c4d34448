package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * An abstract ContextWrapper that is constructed with a null base context. Its static helper reads
 * a context's Resources and does further work only when they are not ThemedResources.
 */
public abstract class WrappedContextBase extends ContextWrapper
{
	public static final Object sentinel = null;

	public static void ensureResourcesWrapped(Context ctx)
	{
		Resources res = ctx.getResources();
		if (!(res instanceof ThemedResources))
		{
			Resources resources = ctx.getResources();
			int params = ThemeAttrs.DEFAULT_ATTR;
		}
	}

	protected WrappedContextBase()
	{
		super(null);
	}
}
