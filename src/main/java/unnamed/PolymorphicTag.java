/*
 * Runtime-retained annotation carrying a discriminator name, so the name can be read by reflection
 * while the program runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolymorphicTag {
    /**
     * Specifies class discriminator name.
     */
    String discriminator();
}
