/*
 * Drawable whose behaviour depends on kind. Kind 0 draws drawables held by an ActionBarContainer
 * owner, chosen by that container's flags, and every other kind passes the canvas to a
 * CanvasRenderer owner. The owner is cast on each call, so it must match the kind it was created
 * with.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class WrappedDrawable extends Drawable {
    public final Object owner;
    public final int kind;

    public WrappedDrawable(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    private final void clearFilterInternal(ColorFilter colorFilter) {
    }

    private final void setFilterInternal(ColorFilter colorFilter) {
    }

    private final void setLevelInternal(int i) {
    }

    private final void setPhaseInternal(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        switch (this.kind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.owner;
                // When g is set, only f is drawn, and only if it is non-null. Otherwise d is drawn
                // first and e is drawn over it, but e only when h is also set.
                if (actionBarContainer.g) {
                    Drawable drawable = actionBarContainer.f;
                    if (drawable != null) {
                        drawable.draw(canvas);
                        break;
                    }
                } else {
                    Drawable drawable2 = actionBarContainer.d;
                    if (drawable2 != null) {
                        drawable2.draw(canvas);
                    }
                    Drawable drawable3 = actionBarContainer.e;
                    if (drawable3 != null && actionBarContainer.h) {
                        drawable3.draw(canvas);
                    }
                    break;
                }
                break;
            default:
                ((CanvasRenderer) this.owner).render(canvas);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Every kind reaches the same return of 0.
        switch (this.kind) {
        }
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public void getOutline(Outline outline) {
        switch (this.kind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.owner;
                // The outline follows the same choice as draw: f when g is set, otherwise d. e
                // never contributes, and a null drawable leaves the outline untouched.
                if (actionBarContainer.g) {
                    if (actionBarContainer.f != null) {
                        actionBarContainer.f.getOutline(outline);
                        break;
                    }
                } else {
                    Drawable drawable = actionBarContainer.d;
                    if (drawable != null) {
                        drawable.getOutline(outline);
                        break;
                    }
                }
                break;
            default:
                // Other kinds use the default outline from Drawable.
                super.getOutline(outline);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        switch (this.kind) {
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        switch (this.kind) {
        }
    }
}
