/*
 * A dependency-injection contract with one method per service type. Each method receives an
 * already created application process service or one of the two Firebase messaging services.
 */
package unnamed

import com.valvavan.rennenia.services.ApplicationProcessService
import com.valvavan.rennenia.services.CourierFirebaseMessagingService
import com.valvavan.rennenia.services.ValvavanFirebaseMessagingService

interface FirebaseServiceInjector {
    fun injectApplicationProcessService(applicationProcessService: ApplicationProcessService)
    fun injectValvavanFirebaseMessagingService(valvavanFirebaseMessagingService: ValvavanFirebaseMessagingService)
    fun injectCourierFirebaseMessagingService(courierFirebaseMessagingService: CourierFirebaseMessagingService)
}
