/*
 * Runtime-visible annotation that names a class, defaulting to xv3.class when with is omitted.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ii7 {
    Class with() default xv3.class;
}
