/*
 * A Named element that also exposes a ClassifierDescriptor as its source.
 */
package unnamed

interface CalendarSource : Named {
    val source: ClassifierDescriptor
}
