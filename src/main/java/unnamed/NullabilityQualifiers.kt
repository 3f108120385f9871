/*
 * Wraps a map from applicability type to nullability qualifier and turns a lookup hit into a
 * JsrEnhancementQualifiers that carries the qualifier and its warning-only flag.
 */
package unnamed

import java.util.EnumMap

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver

class NullabilityQualifiers(
    val nullabilityQualifiers: EnumMap<AnnotationTypeQualifierResolver.QualifierApplicabilityType, NullabilityQualifierWithMigrationStatus>
) {
    fun getQualifier(applicabilityType: AnnotationTypeQualifierResolver.QualifierApplicabilityType?): JsrEnhancementQualifiers? {
        // A type with no entry, or a null key, yields null.
        val status = nullabilityQualifiers[applicabilityType] ?: return null
        return JsrEnhancementQualifiers(status.qualifier, null, false, status.isForWarningOnly)
    }
}
