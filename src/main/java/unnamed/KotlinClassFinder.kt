/*
 * Look up a class by ClassId or JavaClass, yielding null when nothing is found.
 */
package unnamed

fun KotlinClassFinder.findKotlinClass(classId: ClassId) =
    findByClassId(classId)?.kotlinClass

fun KotlinClassFinder.findKotlinClass(javaClass: JavaClass): KotlinClass? =
    findByJavaClass(javaClass)?.kotlinClass
