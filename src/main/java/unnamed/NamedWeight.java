/*
 * Pairs a name with a weight and orders instances by weight alone via Double.compare, so equal
 * weights compare as 0 whatever the names.
 */
package unnamed;

public final class NamedWeight implements NamedItem, Comparable {
    public final double weight;
    public final String name;

    public NamedWeight(String str, double d) {
        this.weight = d;
        this.name = str;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int compareTo(Object o) {
        NamedWeight other = (NamedWeight) o;
        return Double.compare(this.weight, other.weight);
    }
}
