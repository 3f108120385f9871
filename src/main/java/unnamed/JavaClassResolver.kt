/*
 * Maps a Java class to a class descriptor by one of three routes. Source classes with a qualified
 * name come from the resolver cache. Nested classes are looked up by name in the inner-class scope
 * of their resolved outer class. Any other class with a qualified name goes through the package
 * fragment provider.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

class JavaClassResolver(
    val packageFragmentProvider: LazyJavaPackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache
) {
    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        if (fqName != null && javaClass.originKind === LightClassOriginKind.SOURCE) {
            return javaResolverCache.findClassByFqName(fqName)
        }

        // Outer Java class
        val outerClass = javaClass.outerClassType
        // Recurses up the chain of outer classes, and a null at any level makes the result null.
        if (outerClass != null) {
            val attributesByType = resolveClass(outerClass)?.innerClassesScope()
            return attributesByType?.findClassifier(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
        }

        if (fqName == null) return null

        val classDescriptor = packageFragmentProvider.b(fqName.parent()).firstOrNull()?.I0(javaClass)

        // Top level Java class
        return classDescriptor
    }
}
