/*
 * Declares a lookup contract that lists class names in a package, finds a class descriptor by
 * qualified name and resolves a Java class from a Request. Request works as a lookup key: its
 * equality and hash combine the class id, any class-file bytes found earlier and the outer class.
 */
package unnamed

interface ClassDataFinder {
    fun findPackageClassNames(fqName: FqName): Set<String>

    fun findClassData(fqName: FqName): ClassDescriptor?

    fun findClass(request: Request): JavaClass?

    class Request(
        val classId: ClassId,
        val previouslyFoundClassFileContent: ByteArray? = null,
        val outerClass: JavaClass? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Request) return false

            if (classId != other.classId) return false
            // the byte arrays are compared by reference
            if (previouslyFoundClassFileContent != other.previouslyFoundClassFileContent) return false
            if (outerClass != other.outerClass) return false

            return true
        }

        // Folds the three fields with the usual multiplier of 31, using 0 for a null field; the
        // byte array contributes its content hash.
        override fun hashCode(): Int {
            var result = classId.hashCode()
            result = 31 * result + (previouslyFoundClassFileContent?.contentHashCode() ?: 0)
            result = 31 * result + (outerClass?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Prints the byte array element by element rather than as an array reference.
            return "Request(classId=$classId, previouslyFoundClassFileContent=${previouslyFoundClassFileContent?.contentToString()}, outerClass=$outerClass)"
        }
    }
}
