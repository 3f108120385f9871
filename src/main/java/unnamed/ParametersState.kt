/*
 * Holds an optional function entry plus parameter entries, empty by default.
 */
package unnamed

class ParametersState(
    val function: ProductEntryMap? = null,
    val parametersInfo: List<ProductEntryMap> = listOf(),
)
