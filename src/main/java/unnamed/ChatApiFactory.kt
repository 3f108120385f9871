/*
 * Creates the SupportChatApi client from a given Retrofit instance.
 */
package unnamed

import retrofit2.Retrofit

class ChatApiFactory {
    fun createChatApi(retrofit: Retrofit): SupportChatApi {
        return retrofit.create(SupportChatApi::class.java)
    }
}
