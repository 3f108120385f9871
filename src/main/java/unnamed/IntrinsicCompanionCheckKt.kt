/*
 * True only for companion objects whose i()?.toFqName() is found in names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.i

fun PrimitiveTypeNames.isMappedIntrinsicCompanionObject(classDescriptor: ClassDescriptor2): Boolean =
	DescriptorChecks.isCompanionObject(classDescriptor) && classDescriptor.i()?.toFqName() in names
