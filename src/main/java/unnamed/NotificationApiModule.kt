/*
 * Builds a NotificationTokenApi from a Retrofit instance through Retrofit.create.
 */
package unnamed

import retrofit2.Retrofit

class NotificationApiModule {
    fun createNotificationTokenApi(retrofit: Retrofit): NotificationTokenApi =
        retrofit.create(NotificationTokenApi::class.java)
}
