/*
 * Keeps one Scheduler2 per thread. getOrCreate creates and stores one on first use, and later
 * calls on that thread reuse it until set or clear replaces it.
 */
package unnamed

object ThreadLocalSessionHolder {
    private val contextHolder = ThreadLocal<Scheduler2?>()

    val current get() = contextHolder.get()

    fun set(scheduler1: Scheduler2?) {
        contextHolder.set(scheduler1)
    }

    fun getOrCreate(): Scheduler2 {
        val scheduler2 = contextHolder.get()
        if (scheduler2 != null) return scheduler2
        return ThreadSchedulerFactory.createCurrentThreadScheduler().also {
            contextHolder.set(it)
        }
    }

    fun clear() = contextHolder.set(null)
}
