/*
 * Turns a ClassId into its dotted package name followed by the nested class names joined with '$'.
 * For example, package a.b with Outer.Inner gives a.b.Outer$Inner, and a root package gives just
 * Outer$Inner.
 */
package unnamed

fun getFqNameString(classId: ClassId): String {
    return buildFqName(classId)
}

private fun buildFqName(assumeModule: ClassId): String {
    val classifiers: String = assumeModule.getRelativeClassName().asString()
    val shortenedClassifiers = classifiers.replace('.', '$')
    val packageNameFq: FqName = assumeModule.getPackageFqName()

    return if (!packageNameFq.isRoot()) {
        assumeModule.getPackageFqName().toString() + "." + shortenedClassifiers
    } else {
        shortenedClassifiers
    }
}
