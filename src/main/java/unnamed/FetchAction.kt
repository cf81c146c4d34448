/*
 * Wraps one fetch request and prints it as Fetch(request=...) instead of the default data-class
 * form.
 */
package unnamed

data class FetchAction(val request: FetchRequest) {
    override fun toString(): String = "Fetch(request=$request)"
}
