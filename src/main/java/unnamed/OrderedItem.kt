/*
 * Sorts items by order alone; subclasses cannot override compareTo.
 */
package unnamed

abstract class OrderedItem(@JvmField val order: Int) : Comparable<OrderedItem> {

    final override fun compareTo(other: OrderedItem): Int = order.compareTo(other.order)
}
