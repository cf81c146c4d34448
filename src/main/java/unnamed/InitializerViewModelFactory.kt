/*
 * Creates view models by looking up the requested class among the initializers given at
 * construction and calling the first match with the creation extras. When nothing matches, or the
 * match returns null, a message built from the class's qualified name is passed to
 * ThrowUtils.throwIllegalArgumentForObject.
 */
package unnamed

class InitializerViewModelFactory(
    vararg initializers: ViewModelInitializer,
) : ViewModelProviderFactory {

    @JvmField
    val initializers: Array<out ViewModelInitializer> = initializers

    override fun create(modelClass: Class<*>, extras: CreationExtras): CloseableViewModel? {
        var result: CloseableViewModel? = null
        val clazz = modelClass.kotlin
        var match: ViewModelInitializer? = null
        // Duplicate entries are allowed; the earliest entry for a class wins.
        for (candidate in initializers) {
            if (candidate.clazz == clazz) {
                match = candidate
                break
            }
        }
        val factory = match?.initializer
        if (factory != null) {
            val created: CloseableViewModel? = factory(extras) as CloseableViewModel?
            if (created != null) {
                result = created
            }
        }
        return result ?: run {
            ThrowUtils.throwIllegalArgumentForObject(
                LabelledTextFormatter.format("No initializer set for given class ", clazz.qualifiedName),
            )
            null
        }
    }
}
