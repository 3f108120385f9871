/*
 * Defines an object that can be dismissed and a factory that builds one; DEFAULT hands creation to
 * DefaultDismissable's factory.
 */
package unnamed

interface Dismissable {

    fun dismiss()

    interface Factory {
        fun create(config: DismissConfig, actionSource: ActionSource): Dismissable

        companion object {
            val DEFAULT: Factory = DefaultDismissable.Factory()
        }
    }
}
