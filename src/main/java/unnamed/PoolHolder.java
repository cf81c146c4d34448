/*
 * Holds two separate ArrangementType instances, each built with 27.
 */
package unnamed;

public final class PoolHolder {

    public final ArrangementType primaryPool = new ArrangementType(27);

    public final ArrangementType secondaryPool = new ArrangementType(27);
}
