/*
 * Single-method interface that turns a ClassifierDescriptor into a CalendarSource.
 */
package unnamed

interface PresenterFactory {

    fun createPresenter(reference: ClassifierDescriptor): CalendarSource
}
