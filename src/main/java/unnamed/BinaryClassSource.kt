/*
 * Wraps a BinaryClass as a titled item. Its title quotes the class's source fqName, and it reports
 * no source file.
 */
package unnamed

class BinaryClassSource(
    val binaryClass: BinaryClass,
    incompatibility: IncompatibleVersionErrorData<VersionNumber>?,
    strict: Boolean,
    checkVersion: Boolean
) : TitledItem {
    override val title: String get() = "Class '${binaryClass.source.fqName.sourceName}'"
    override val containingFile: SourceFile get() = SourceFile.NO_SOURCE_FILE

    override fun toString() = "${BinaryClassSource::class.java.simpleName}: $binaryClass"
}
