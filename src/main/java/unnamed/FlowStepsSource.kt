/*
 * Adds a step list on top of the two inherited interfaces.
 */
package unnamed

interface FlowStepsSource: ComposedDataSource, ClassifierWithTypeParameters {

    fun getSteps(): List<NamedTypedField>
}
