/*
 * Captures the arguments for one ScaffoldHelper.layout call and replays them when invoked with a
 * composer and a changed value. It holds two changed masks and spreads each through interleaveBits
 * before the call, forcing bit 0 on in the first mask only.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLayoutInvoker implements Function2 {
    /**
     * changedFlags and changedFlags2 are the two changed masks given at construction.
     */
    public final int changedFlags;
    public final String text;
    public final long fontSize;
    public final long lineHeight;
    public final String fontFamilyName;
    public final long letterSpacing;
    public final Function2 onTextLayout;
    public final ComposableContent2 brush;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final ModifierChain fontFamily;
    public final boolean underline;
    public final Function2 onDraw;
    public final int changedFlags2;

  /**
   * The last two ints are stored as changedFlags and changedFlags2, in that order.
   */
  public TextLayoutInvoker(
      String text,
      long fontSize,
      long lineHeight,
      String fontFamilyName,
      long letterSpacing,
      Function2 onTextLayout,
      ComposableContent2 brush,
      float shadowRadius,
      float shadowDx,
      float shadowDy,
      ModifierChain fontFamily,
      boolean underline,
      Function2 onDraw,
      int changed,
      int changed1) {
    this.text = text;
    this.fontSize = fontSize;
    this.lineHeight = lineHeight;
    this.fontFamilyName = fontFamilyName;
    this.letterSpacing = letterSpacing;
    this.onTextLayout = onTextLayout;
    this.brush = brush;
    this.shadowRadius = shadowRadius;
    this.shadowDx = shadowDx;
    this.shadowDy = shadowDy;
    this.fontFamily = fontFamily;
    this.underline = underline;
    this.onDraw = onDraw;
    this.changedFlags = changed;
    this.changedFlags2 = changed1;
  }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        int num = ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the first mask before interleaving; for example stored flags 4
        // become 5.
        int coreFlag = ComposeSupport.interleaveBits(this.changedFlags | 1);
        // The second mask is interleaved unchanged.
        int secondFlag = ComposeSupport.interleaveBits(this.changedFlags2);
        // The stored arguments go through in constructor order, followed by the composer and the
        // two computed masks.
        ScaffoldHelper.layout(this.text, this.fontSize, this.lineHeight, this.fontFamilyName, this.letterSpacing, this.onTextLayout, this.brush, this.shadowRadius, this.shadowDx, this.shadowDy, this.fontFamily, this.underline, this.onDraw, composer, coreFlag, secondFlag);
        return Unit.INSTANCE;
    }
}
