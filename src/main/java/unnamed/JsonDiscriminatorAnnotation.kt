/*
 * Provides a runtime instance of the JsonDiscriminator annotation whose members all return fixed
 * values: the annotation type, the discriminator key "ty", equality against that key, a constant
 * hash and a fixed text form. The `type` field selects a branch in every method, but each branch,
 * including else, returns the same result, so instances built with any integer behave identically.
 * Code that reads annotations reflectively can receive one of these in place of a compiled
 * annotation and compare it with real ones through equals and hashCode.
 */
package unnamed

/**
 * The integer is kept as a public JVM field and is read only by the when expressions below. Values
 * outside 0 to 27 fall to the else branch, which gives the same answer, so negative or large
 * values are accepted.
 */
class JsonDiscriminatorAnnotation(@JvmField val type: Int) : JsonDiscriminator {
  /**
   * Reports JsonDiscriminator as the annotation interface, which is what reflective lookups such
   * as getAnnotation compare against; for example, type 3 and type 99 both return
   * JsonDiscriminator::class.java.
   */
  override fun annotationType(): Class<out Annotation> = when (type) {
    0 -> JsonDiscriminator::class.java
    1 -> JsonDiscriminator::class.java
    2 -> JsonDiscriminator::class.java
    3 -> JsonDiscriminator::class.java
    4 -> JsonDiscriminator::class.java
    5 -> JsonDiscriminator::class.java
    6 -> JsonDiscriminator::class.java
    7 -> JsonDiscriminator::class.java
    8 -> JsonDiscriminator::class.java
    9 -> JsonDiscriminator::class.java
    10 -> JsonDiscriminator::class.java
    11 -> JsonDiscriminator::class.java
    12 -> JsonDiscriminator::class.java
    13 -> JsonDiscriminator::class.java
    14 -> JsonDiscriminator::class.java
    15 -> JsonDiscriminator::class.java
    16 -> JsonDiscriminator::class.java
    17 -> JsonDiscriminator::class.java
    18 -> JsonDiscriminator::class.java
    19 -> JsonDiscriminator::class.java
    20 -> JsonDiscriminator::class.java
    21 -> JsonDiscriminator::class.java
    22 -> JsonDiscriminator::class.java
    23 -> JsonDiscriminator::class.java
    24 -> JsonDiscriminator::class.java
    25 -> JsonDiscriminator::class.java
    26 -> JsonDiscriminator::class.java
    27 -> JsonDiscriminator::class.java
    else -> JsonDiscriminator::class.java
  }

  /**
   * Returns the key "ty" for every type value; equals below compares other instances against this
   * same literal rather than calling this method.
   */
  override fun discriminator(): String = when (type) {
    0 -> "ty"
    1 -> "ty"
    2 -> "ty"
    3 -> "ty"
    4 -> "ty"
    5 -> "ty"
    6 -> "ty"
    7 -> "ty"
    8 -> "ty"
    9 -> "ty"
    10 -> "ty"
    11 -> "ty"
    12 -> "ty"
    13 -> "ty"
    14 -> "ty"
    15 -> "ty"
    16 -> "ty"
    17 -> "ty"
    18 -> "ty"
    19 -> "ty"
    20 -> "ty"
    21 -> "ty"
    22 -> "ty"
    23 -> "ty"
    24 -> "ty"
    25 -> "ty"
    26 -> "ty"
    27 -> "ty"
    else -> "ty"
  }

  /**
   * Two objects are equal when the other one implements JsonDiscriminator and its discriminator()
   * returns "ty". Null and non-annotation objects fail the is check and give false. Because the
   * type field is never compared, instances built with 0 and 27 are equal to each other and to any
   * other JsonDiscriminator carrying "ty".
   */
  override fun equals(other: Any?): Boolean = when (type) {
    0 -> other is JsonDiscriminator && "ty" == other.discriminator()
    1 -> other is JsonDiscriminator && "ty" == other.discriminator()
    2 -> other is JsonDiscriminator && "ty" == other.discriminator()
    3 -> other is JsonDiscriminator && "ty" == other.discriminator()
    4 -> other is JsonDiscriminator && "ty" == other.discriminator()
    5 -> other is JsonDiscriminator && "ty" == other.discriminator()
    6 -> other is JsonDiscriminator && "ty" == other.discriminator()
    7 -> other is JsonDiscriminator && "ty" == other.discriminator()
    8 -> other is JsonDiscriminator && "ty" == other.discriminator()
    9 -> other is JsonDiscriminator && "ty" == other.discriminator()
    10 -> other is JsonDiscriminator && "ty" == other.discriminator()
    11 -> other is JsonDiscriminator && "ty" == other.discriminator()
    12 -> other is JsonDiscriminator && "ty" == other.discriminator()
    13 -> other is JsonDiscriminator && "ty" == other.discriminator()
    14 -> other is JsonDiscriminator && "ty" == other.discriminator()
    15 -> other is JsonDiscriminator && "ty" == other.discriminator()
    16 -> other is JsonDiscriminator && "ty" == other.discriminator()
    17 -> other is JsonDiscriminator && "ty" == other.discriminator()
    18 -> other is JsonDiscriminator && "ty" == other.discriminator()
    19 -> other is JsonDiscriminator && "ty" == other.discriminator()
    20 -> other is JsonDiscriminator && "ty" == other.discriminator()
    21 -> other is JsonDiscriminator && "ty" == other.discriminator()
    22 -> other is JsonDiscriminator && "ty" == other.discriminator()
    23 -> other is JsonDiscriminator && "ty" == other.discriminator()
    24 -> other is JsonDiscriminator && "ty" == other.discriminator()
    25 -> other is JsonDiscriminator && "ty" == other.discriminator()
    26 -> other is JsonDiscriminator && "ty" == other.discriminator()
    27 -> other is JsonDiscriminator && "ty" == other.discriminator()
    else -> other is JsonDiscriminator && "ty" == other.discriminator()
  }

  /**
   * Returns one fixed constant for every type value, which keeps the equals/hashCode rule: all
   * instances compare equal among themselves and so share a hash, which makes them collapse to one
   * key in hash sets or maps.
   */
  override fun hashCode(): Int = when (type) {
    0 -> 707791329
    1 -> 707791329
    2 -> 707791329
    3 -> 707791329
    4 -> 707791329
    5 -> 707791329
    6 -> 707791329
    7 -> 707791329
    8 -> 707791329
    9 -> 707791329
    10 -> 707791329
    11 -> 707791329
    12 -> 707791329
    13 -> 707791329
    14 -> 707791329
    15 -> 707791329
    16 -> 707791329
    17 -> 707791329
    18 -> 707791329
    19 -> 707791329
    20 -> 707791329
    21 -> 707791329
    22 -> 707791329
    23 -> 707791329
    24 -> 707791329
    25 -> 707791329
    26 -> 707791329
    27 -> 707791329
    else -> 707791329
  }

  /**
   * Produces the same fixed text for every type value, naming
   * kotlinx.serialization.json.JsonClassDiscriminator with discriminator=ty; it is built from
   * literals and does not call discriminator().
   */
  override fun toString(): String = when (type) {
    0 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    1 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    2 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    3 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    4 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    5 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    6 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    7 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    8 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    9 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    10 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    11 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    12 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    13 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    14 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    15 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    16 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    17 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    18 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    19 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    20 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    21 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    22 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    23 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    24 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    25 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    26 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    27 -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
    else -> "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=ty)"
  }
}
