/*
 * Builds a FileService by having the given Retrofit instance generate an implementation of the
 * interface.
 */
package unnamed

import retrofit2.Retrofit

class FileServiceFactory {
    fun createFileService(retrofit: Retrofit): FileService = retrofit.create(FileService::class.java)
}
