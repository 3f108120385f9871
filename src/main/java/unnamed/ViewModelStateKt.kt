package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel

/** Map forms of GeneralViewModel's instance state, as activities write it to and read it from their Bundle. */
fun GeneralViewModel.saveState(): Map<String, Any?> = createInstanceState()

fun GeneralViewModel.restoreState(instanceState: Map<String, Any?>) = onRestoreInstanceState(instanceState)
