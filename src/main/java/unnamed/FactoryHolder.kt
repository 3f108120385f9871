/*
 * Builds a navigation direction that carries only NavActionIds.factoryAction and no arguments.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections

class FactoryHolder {

    companion object FactoryHolderCompanion {
        fun createFactory(): ArgumentsProvider = ActionOnlyNavDirections(NavActionIds.factoryAction)
    }
}
