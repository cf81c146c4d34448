/*
 * Declares an empty abstract subclass of BaseEntity that adds no members.
 */
package unnamed;

public abstract class AbstractEntityBase extends BaseEntity {
}
