/*
 * Walks a file tree lazily as a Sequence. It yields each file and directory under a start path,
 * either before its contents (TOP_DOWN) or after them (BOTTOM_UP). Each iterator keeps a stack
 * with one node per directory being walked. The top node hands out its next entry, and a child
 * directory gets its own node pushed unless the depth limit is reached. Optional callbacks decide
 * which directories are entered, report leaving a directory and report a directory that cannot be
 * listed.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.io.AccessDeniedException
import kotlin.io.FileWalkDirection

/**
 * Represents file tree walk to enumerate files in directories.
 */
class FileTreeWalk private constructor(
    private val root: File,
    private val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    private val enterFilter: ((File) -> Boolean)?,
    private val onLeave: ((File) -> Unit)?,
    private val onFail: ((File, IOException) -> Unit)?,
    private val maxDepth: Int = Int.MAX_VALUE) : Sequence<File> {

    /**
     * Public entry point: no enter filter, no leave or failure callbacks, and no depth limit.
     */
    constructor(start: File, direction: FileWalkDirection) : this(start, direction, null, null, null)

    override fun iterator(): Iterator<File> = FileTreeIterator()

    /** Internal class for state representation. */
    private abstract class WalkNode(val root: File) {
        abstract fun nextFile(): File?
    }

    private abstract class DirectoryWalkNode(rootDir: File) : WalkNode(rootDir)

    private inner class FileTreeIterator : AbstractIterator<File>() {

        // Stack of nodes being walked
        private val pending = ArrayDeque<WalkNode>()

        /**
         * A directory root gets a node for the chosen direction and a plain file gets a
         * single-visit node. A path that is neither, such as one that does not exist, gives an
         * empty iterator.
         */
        init {
            if (root.isDirectory) {
                pending.push(createNode(root))
            }
            else if (root.isFile) {
                pending.push(FileNode(root))
            }
            else {
                done()
            }
        }

        private fun createNode(dir: File) = when (direction) {
            FileWalkDirection.TOP_DOWN -> TopDownNode(dir)
            FileWalkDirection.BOTTOM_UP -> BottomUpNode(dir)
        }

        private fun findNext(): File? {
            while (true) {
                // An empty stack ends the walk. A node returning null is exhausted or was rejected
                // by the filter, so it is popped and its parent continues.
                val topNode = pending.peek() ?: return null
                val file = topNode.nextFile()
                if (file == null) {
                    pending.pop()
                    continue
                }
                // A node's own root is returned as is. A child directory is pushed instead, unless
                // the stack already holds maxDepth nodes: with maxDepth 1, the start directory's
                // children are returned but never entered.
                if (file == topNode.root || !file.isDirectory || pending.size >= maxDepth) {
                    return file
                }
                else {
                    pending.push(createNode(file))
                }
            }
        }

        override fun computeNext() {
            val next = findNext()
            if (next != null) {
                setNext(next)
            }
            else {
                done()
            }
        }

        private inner class TopDownNode(rootDir: File) : DirectoryWalkNode(rootDir) {

            private var rootVisited = false

            private var children: Array<File>? = null
            private var index = 0

            /**
             * Yields the root first once the filter accepts it, lists the children on the next
             * call, then returns one child per call, and calls onLeave once they run out.
             */
            override fun nextFile(): File? {
                if (!rootVisited) {
                    val filter = enterFilter
                    // A rejected directory yields nothing, not even itself, and gets no onLeave
                    // call.
                    if (filter != null && !filter(root)) {
                        return null
                    }
                    rootVisited = true
                    return root
                }

                val arr = children
                if (arr != null && index >= arr.size) {
                    onLeave?.invoke(root)
                    return null
                }

                if (children == null) {
                    children = root.listFiles()
                    // When listing fails, onFail runs and then onLeave, because the directory
                    // itself was already produced.
                    if (children == null) {
                        onFail?.invoke(root, AccessDeniedException(root, null, "Cannot list files in a directory"))
                    }

                    val listed = children
                    if (listed != null && listed.isNotEmpty()) {
                        return listed[index++]
                    }
                    onLeave?.invoke(root)
                    return null
                }

                return children!![index++]
            }
        }

        private inner class BottomUpNode(rootDir: File) : DirectoryWalkNode(rootDir) {

            private var rootVisited = false

            private var children: Array<File>? = null
            private var index = 0
            private var fail = false

            /**
             * Lists the children on the first call and yields them all before the root, then calls
             * onLeave. A listing failure sets fail so the listing is not retried, and the
             * directory is still yielded after onFail.
             */
            override fun nextFile(): File? {
                if (!fail && children == null) {
                    val filter = enterFilter
                    if (filter != null && !filter(root)) {
                        return null
                    }
                    children = root.listFiles()
                    if (children == null) {
                        onFail?.invoke(root, AccessDeniedException(root, null, "Cannot list files in a directory"))
                        fail = true
                    }
                }

                val arr = children
                if (arr != null && index < arr.size) {
                    return arr[index++]
                }

                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                else {
                    onLeave?.invoke(root)
                    return null
                }
            }
        }

        private inner class FileNode(rootFile: File) : WalkNode(rootFile) {
            private var rootVisited = false

            override fun nextFile(): File? {
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                else {
                    return null
                }
            }
        }
    }
}
