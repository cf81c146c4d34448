/*
 * Extends YearHolder with three nullable Integer getters and three Integer setters.
 */
package unnamed;

public interface DateFieldsHolder extends YearHolder {
    Integer n();

    void s(Integer value);

    Integer getDay();

    void F(Integer value);

    Integer u();

    void z(Integer value);
}
