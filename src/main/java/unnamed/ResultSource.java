/*
 * Declares an acceptance test for a matcher and constraints, and result collection.
 */
package unnamed;

import java.util.List;

public interface ResultSource {
    boolean accepts(InputMatcher matcher, MdConstraintSet constraints);

    List collect(InputMatcher matcher, Matrix2 matrix, ResultContext context);
}
