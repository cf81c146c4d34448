/*
 * Keeps the background tint state of an Android View and pushes it onto the view's background
 * drawable. The View constructor links the helper to a view and to the shared DrawableManager.
 * loadFromAttributes, setBackgroundResource, onSetBackgroundDrawable and the tint setters change
 * the stored TintInfo objects and then call applyBackgroundTint. applyBackgroundTint picks one
 * tint source per call and hands it, with the view's drawable state, to
 * DrawableTintHelper.applyTint. The tint methods cast the shared Object fields to View,
 * DrawableManager and TintInfo, so they expect an instance built by the View constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class BackgroundTintHelper {
    /**
     * Resource id of the current background, or -1 when none is known: set by the View
     * constructor, by onSetBackgroundDrawable, and by a background attribute that has no resource.
     */
    public int backgroundResId;
    public Object view;
    public Object tintManager;
    public Object backgroundTint;
    public Object imageTint;
    /**
     * Scratch TintInfo that applyBackgroundTint reuses to carry the view's own tint list and mode;
     * it is created the first time it is needed.
     */
    public Object tmpInfo;

    // Buffer-holder form: here the same fields carry fixed-size arrays and buffers instead of view state.
    public BackgroundTintHelper() {
        this.view = new TrackedItem[32];
        this.tintManager = new float[32];
        this.backgroundTint = new byte[32];
        ItemBuffer empty = ItemBuffers.EMPTY;
        this.imageTint = new ItemBuffer();
        this.tmpInfo = new ItemBuffer();
    }

    public BackgroundTintHelper(View view) {
        super();
        this.backgroundResId = -1;
        this.view = view;
        this.tintManager = DrawableManager.getInstance();
    }

    /**
     * Does nothing when the view has no background. Otherwise the view's own tint wins, but only
     * when backgroundTint exists and the view reports a tint list or mode. Next comes imageTint,
     * then backgroundTint. Example: backgroundTint is set, the view reports no list and no mode,
     * and imageTint is null, so backgroundTint is applied.
     */
    public void applyBackgroundTint() {
        View view = (View) this.view;
        Drawable background = view.getBackground();
        if(background != null) {
            if(this.backgroundTint != null) {
                TintInfo tmp = (TintInfo) this.tmpInfo;
                if(tmp == null) {
                    tmp = new TintInfo(0);
                    this.tmpInfo = tmp;
                }
                // Clearing the scratch object on every call stops flags from an earlier call
                // leaking into this one.
                tmp.tintList = null;
                tmp.hasTintList = false;
                tmp.tintMode = null;
                tmp.hasTintMode = false;
                WeakHashMap viewMap = ViewCompatHolder.viewMap;
                ColorStateList tintList = view.getBackgroundTintList();
                if(tintList != null) {
                    tmp.hasTintList = true;
                    tmp.tintList = tintList;
                }
                PorterDuff.Mode tintMode = view.getBackgroundTintMode();
                if(tintMode != null) {
                    tmp.hasTintMode = true;
                    tmp.tintMode = tintMode;
                }
                // The return keeps the lower-priority imageTint and backgroundTint from
                // overwriting the view's own tint. Without a list or a mode from the view, the
                // code falls through to them.
                if(tmp.hasTintList || tmp.hasTintMode) {
                    int[] state = view.getDrawableState();
                    PorterDuff.Mode defaultMode = DrawableManager.defaultMode;
                    DrawableTintHelper.applyTint(background, tmp, state);
                    return;
                }
            }
            TintInfo imageInfo = (TintInfo) this.imageTint;
            if(imageInfo != null) {
                int[] state = view.getDrawableState();
                PorterDuff.Mode defaultMode = DrawableManager.defaultMode;
                DrawableTintHelper.applyTint(background, imageInfo, state);
                return;
            }
            TintInfo backgroundInfo = (TintInfo) this.backgroundTint;
            if(backgroundInfo != null) {
                int[] state = view.getDrawableState();
                PorterDuff.Mode defaultMode = DrawableManager.defaultMode;
                DrawableTintHelper.applyTint(background, backgroundInfo, state);
            }
        }
    }

    /**
     * Reads imageTint, so it reflects setImageTintList and not the resource-derived
     * backgroundTint. It returns null until a setter has created imageTint.
     */
    public ColorStateList getSupportBackgroundTintList() {
        TintInfo tintInfo = (TintInfo) this.imageTint;
        return tintInfo == null ? null : ((ColorStateList)tintInfo.tintList);
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        TintInfo tintInfo = (TintInfo) this.imageTint;
        return tintInfo == null ? null : ((PorterDuff.Mode)tintInfo.tintMode);
    }

    /**
     * Reads the VIEW_BACKGROUND styleable: index 0 gives the background resource used to look up
     * an internal tint, index 1 a tint list and index 2 a tint mode, each set on the view only
     * when present.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        View view = (View) this.view;
        Context context = view.getContext();
        int[] styleable = ThemeAttributeIds.VIEW_BACKGROUND;
        MultiPurposeHolder holder = MultiPurposeHolder.obtainStyled(context, attrs, styleable, defStyleAttr);
        TypedArray array = (TypedArray)holder.secondary;
        View sameView = (View) this.view;
        ViewCompatHolder.saveAttributeDataForStyleable(sameView, sameView.getContext(), styleable, attrs, ((TypedArray)holder.secondary), defStyleAttr, 0);
        try {
            if(array.hasValue(0)) {
                // An entry that holds no resource gives -1, which is then passed to getTintList.
                this.backgroundResId = array.getResourceId(0, -1);
                DrawableManager manager = (DrawableManager) this.tintManager;
                Context viewContext = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList list;
                // The lookup runs while holding the manager's monitor, the same lock that
                // setBackgroundResource takes.
                synchronized (manager) {
                    list = manager.resourceManager.getTintList(viewContext, resId);
                }
                if(list != null) {
                    this.setInternalBackgroundTint(list);
                }
            }
            if(array.hasValue(1)) {
                view.setBackgroundTintList(holder.getColorStateList(1));
            }
            if(array.hasValue(2)) {
                view.setBackgroundTintMode(PorterDuffModeHelper.toPorterDuffMode(array.getInt(2, -1), null));
            }
        }
        finally {
            // Recycling in finally releases the styled array even when reading a value throws.
            holder.recycleArray();
        }
    }

    /**
     * A drawable set directly has no resource id, so the id resets to -1 and the internal tint is
     * dropped before the tint is reapplied.
     */
    public void onSetBackgroundDrawable() {
        this.backgroundResId = -1;
        this.setInternalBackgroundTint(null);
        this.applyBackgroundTint();
    }

    public void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        DrawableManager manager = (DrawableManager) this.tintManager;
        ColorStateList list;
        // Without a manager the list stays null, which clears the internal tint.
        if(manager != null) {
            Context context = ((View) this.view).getContext();
            synchronized (manager) {
                list = manager.resourceManager.getTintList(context, resId);
            }
        }
        else {
            list = null;
        }
        this.setInternalBackgroundTint(list);
        this.applyBackgroundTint();
    }

    /**
     * A null list removes backgroundTint entirely, so applyBackgroundTint then skips both the
     * view-tint branch and the backgroundTint fallback. A non-null list reuses the existing object
     * or creates one. Either way the method ends by applying.
     */
    public void setInternalBackgroundTint(ColorStateList tintList) {
        if(tintList != null) {
            TintInfo tintInfo = (TintInfo) this.backgroundTint;
            if(tintInfo == null) {
                tintInfo = new TintInfo(0);
                this.backgroundTint = tintInfo;
            }
            tintInfo.tintList = tintList;
            tintInfo.hasTintList = true;
        }
        else {
            this.backgroundTint = null;
        }
        this.applyBackgroundTint();
    }

    /**
     * Creates imageTint on first use. Because applyBackgroundTint prefers imageTint over
     * backgroundTint, this overrides a resource-derived tint unless the view reports its own.
     * hasTintList is set even for a null list.
     */
    public void setImageTintList(ColorStateList tint) {
        TintInfo tintInfo = (TintInfo) this.imageTint;
        if(tintInfo == null) {
            tintInfo = new TintInfo(0);
            this.imageTint = tintInfo;
        }
        tintInfo.tintList = tint;
        tintInfo.hasTintList = true;
        this.applyBackgroundTint();
    }

    /**
     * Same as setImageTintList but for the mode; the list part of imageTint keeps its earlier
     * value.
     */
    public void setImageTintMode(PorterDuff.Mode tintMode) {
        TintInfo tintInfo = (TintInfo) this.imageTint;
        if(tintInfo == null) {
            tintInfo = new TintInfo(0);
            this.imageTint = tintInfo;
        }
        tintInfo.tintMode = tintMode;
        tintInfo.hasTintMode = true;
        this.applyBackgroundTint();
    }
}
