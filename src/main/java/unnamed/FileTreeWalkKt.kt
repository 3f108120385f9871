package unnamed

import java.io.File

import kotlin.io.FileWalkDirection

/**
 * Creates a walk over this file and all its content in the given [direction].
 */
public fun File.walk(direction: FileWalkDirection): c23 =
    c23(this, direction)

/**
 * Creates a walk over this file and all its content bottom-up.
 */
public fun File.walkBottomUp(): c23 =
    walk(FileWalkDirection.BOTTOM_UP)
