/*
 * Creates Retrofit-backed implementations of the TimeInfoServices and TrainingApi interfaces from
 * the Retrofit instance the caller supplies.
 */
package unnamed

import retrofit2.Retrofit

abstract class ApiServicesModule {

    fun createTimeInfoServices(retrofit: Retrofit): TimeInfoServices =
        retrofit.create(TimeInfoServices::class.java)

    fun createTrainingServices(retrofit: Retrofit): TrainingApi = retrofit.create(TrainingApi::class.java)
}
