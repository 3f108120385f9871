/*
 * Wraps a descriptor as a CalendarSource whose element is the given AbstractSpec and which reports
 * no containing file.
 */
package unnamed

object JavaSourceElementFactory : PresenterFactory {
    override fun createPresenter(
        javaElement: ClassifierDescriptor
    ): CalendarSource {
        // The unchecked cast throws ClassCastException for any descriptor that is not an
        // AbstractSpec.
        return JavaSourceElement(javaElement as AbstractSpec)
    }

    class JavaSourceElement(
        private val javaElement: AbstractSpec
    ) : CalendarSource {
        override fun getContainingFile(): SourceFile {
            return SourceFile.NO_SOURCE_FILE
        }

        override fun getJavaElement(
        ): AbstractSpec {
            return javaElement
        }

        override fun toString(): String {
            return javaClass.name + ": " + javaElement.toString()
        }
    }
}
