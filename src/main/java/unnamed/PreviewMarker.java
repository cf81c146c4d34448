/*
 * Source-only annotation that exposes a default AnimationSpec constant.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PreviewMarker {
   AnimationSpec defaultSpec = AnimationSpec.DEFAULT;
}
