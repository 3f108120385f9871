/*
 * A Job that receives Event objects through handle.
 */
package unnamed

interface ActionHandler : Job {

    fun handle(action: Event)
}
