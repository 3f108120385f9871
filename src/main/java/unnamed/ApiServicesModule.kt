package unnamed

import retrofit2.Retrofit

/**
 * Each call builds a new Retrofit proxy for its service interface.
 */
abstract class ApiServicesModule {

    fun createTimeInfoServices(retrofit: Retrofit): TimeInformationServices =
        retrofit.create(TimeInformationServices::class.java)

    fun createTrainingServices(retrofit: Retrofit): TrainingServices = retrofit.create(TrainingServices::class.java)
}
