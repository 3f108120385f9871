/*
 * Presents an annotation as a Named whose container source is always SourceFile.NO_SOURCE_FILE.
 */
package unnamed

import java.lang.annotation.Annotation

class AnnotationSourceAdapter(val annotation: Annotation) : Named {

    override val containerSource: SourceFile
        get() = SourceFile.NO_SOURCE_FILE
}
