/*
 * Text layout hook that reads horizontal scrollability straight from the TextView and copies the
 * view's text direction heuristic onto a StaticLayout builder, so laid-out text follows the view's
 * direction.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionLayoutHelper extends TextLayoutHelper {
    @Override // unnamed.TextLayoutHelper
    public boolean canScrollHorizontally(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override // unnamed.TextLayoutHelper
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }
}
