/*
 * Combines TypeConstructor and ClassifierDescriptor2 and adds getScheduler, which returns a
 * TypeParameter2.
 */
package unnamed

interface SchedulerHolder2 : TypeConstructor, ClassifierDescriptor2 {
    fun getScheduler(): TypeParameter2
}
