/*
 * Layout parameters that add public anchor, keyline, dodge and inset settings to BaseLayoutParams;
 * the three constructors only pass size, XML attributes or a source params object to the matching
 * super constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchorLayoutParams extends BaseLayoutParams
{
	public boolean keylineEnabled;
	public int anchorGravity;
	public int anchorOffset;
	public boolean isAnchorEnabled;
	public boolean dodgeEnabled;
	public boolean insetEdge;

	public AnchorLayoutParams(int width, int height)
	{
		super(width, height);
	}

	public AnchorLayoutParams(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public AnchorLayoutParams(ViewGroup.LayoutParams source)
	{
		super(source);
	}
}
