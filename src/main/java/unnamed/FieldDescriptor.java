/*
 * Abstract description of a named field with a default value, a source and a type; toString gives
 * e.g. "The field x (default value is 0)".
 */
package unnamed;

public abstract class FieldDescriptor {

    public abstract Object getDefaultValue();

    public abstract String getName();

    public abstract FieldSource getSource();

    public abstract SignSpec getType();

    @Override
    public final String toString() {
        return "The field " + this.getName() + " (default value is " + this.getDefaultValue() + ')';
    }
}
