/*
 * Holds one training video's display data, built either field by field or from a CourseMetadata
 * plus a status and uri. status is the only mutable field, and corner_radius defaults to 60 on
 * both paths.
 */
package unnamed

import com.valvavan.rennenia.network.models.training.CourseMetadata

data class BasicTrainingCourseView(val courseId: Int,
                                        val id: Int,
                                        val thumbnailUrl: String,
                                        val videoDuration: String,
                                        val videoTitle: String,
                                        val videoId: String,
                                        var status: String,
                                        val uri: String,
                                        val corner_radius: Int = 60) {

    /**
     * Copies six metadata fields in declaration order and leaves corner_radius at its default.
     */
    constructor(courseMetadata: CourseMetadata,
                status: String,
                uri: String) : this(
            courseMetadata.courseId,
            courseMetadata.id,
            courseMetadata.thumbnailUrl,
            courseMetadata.videoDuration,
            courseMetadata.videoTitle,
            courseMetadata.videoId,
            status,
            uri
    )
}
