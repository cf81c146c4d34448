/*
 * Defines the degree unit, with the symbol ° and a factor of 1.0.
 */
package unnamed;

public abstract class Units {
    public static final UnitDefinition DEGREE = new UnitDefinition("°", 1.0d);
}
