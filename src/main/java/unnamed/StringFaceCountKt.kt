package unnamed

import com.valvavan.storekeeper.R

/**
 * The reminder for a selfie in which [faces] faces were found: one for none, one for several, and
 * an empty string for exactly one face.
 */
fun getStringFaceCount(resourceProvider: ResourceProvider, faces: Int): String = when {
    faces < 1 -> resourceProvider.getString(R.string.activate_error_no_faces)
    faces > 1 -> resourceProvider.getString(R.string.activate_error_many_faces)
    else -> ""
}
