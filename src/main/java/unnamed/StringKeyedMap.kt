/*
 * Names a mutable map type whose keys and values are both nullable Any.
 */
package unnamed

public interface StringKeyedMap : MutableMap<Any?, Any?>
