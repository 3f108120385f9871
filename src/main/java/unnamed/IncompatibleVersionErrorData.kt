/*
 * Pairs an actual and an expected version of one type T with the file path and class id they
 * concern.
 */
package unnamed

data class IncompatibleVersionErrorData<out T>(
    val actualVersion: T,
    val expectedVersion: T,
    val filePath: String,
    val classId: ClassId,
)
