/*
 * Wraps an optional TransformationMethod and adds a direction-dependent pass on top of it. In edit
 * mode the text is returned untouched. Otherwise the delegate runs first, and when
 * TextDirectionHelper reports direction 1, its transform is applied to the whole result. Focus
 * changes are passed on only when a delegate exists.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationMethodWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public TransformationMethodWrapper(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View sourceView) {
        if (sourceView.isInEditMode()) {
            return source;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            source = transformationMethod.getTransformation(source, sourceView);
        }
        // A null result from the delegate is returned as is, without the extra transform.
        if (source == null || TextDirectionHelper.getInstance().getDirection() != 1) {
            return source;
        }
        TextDirectionHelper instance = TextDirectionHelper.getInstance();
        return instance.transform(0, source.length(), 0, source);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
