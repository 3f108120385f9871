/*
 * Makes a scheduler bound to the thread that calls this function.
 */
package unnamed

fun createCurrentThreadScheduler(): Scheduler = ThreadScheduler(Thread.currentThread())
