/*
 * Supplies a non-null WorkflowManager to holders of this provider.
 */
package unnamed

import com.valvavan.rumio.managers.WorkflowManager

interface WorkflowManagerProvider {
    fun getWorkflowManager(): WorkflowManager
}
