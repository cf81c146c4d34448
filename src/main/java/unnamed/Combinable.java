/*
 * Both default methods cast this to CompositeSetter, so only types that really are CompositeSetter
 * can use them.
 */
package unnamed;

public interface Combinable extends ValueMapper {
    @Override
    default EitherValue map(Object obj) {
        return new EitherRight(((CompositeSetter) this).transform.invoke(obj));
    }

    default CompositeSetter combineWith(Combinable other) {
        // getClass rejects a null other before the two lambdas are built.
        other.getClass();
        SwitchLambda3 backward = new SwitchLambda3(15, other, this);
        SwitchLambda4 forward = new SwitchLambda4(22, this, other);
        return new CompositeSetter(backward, forward);
    }
}
