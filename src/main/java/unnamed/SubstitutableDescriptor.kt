/*
 * Extends c with a narrowed original and a substitute operation taking a TypeSubstitutor, whose
 * result may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.c
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

interface SubstitutableDescriptor : c {
    override val original: SubstitutableDescriptor

    fun substitute(substitutor: TypeSubstitutor): SubstitutableDescriptor?
}
