/*
 * Dagger module that builds OrderRepository from its four dependencies. It also binds
 * ActivationController and CourierProfileController to their base types, so
 * BaseActivationController and ProfileController injections receive those implementations.
 */
package unnamed

import com.valvavan.rennenia.controllers.user.BaseActivationController
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.controllers.ProfileController
import dagger.Module
import dagger.Provides

@Module
class ControllerModule {
    /**
     * Has no scope annotation, so each injection of OrderRepository gets a new instance.
     */
    @Provides
    fun createOrderManager(orderApi: OrdersApi, orderMicroServiceApi: OrderMicroService,
                           prefsManager: PrefsManager, courierAnalyticsManager: CourierAnalyticsManager): OrderRepository {
        return OrderRepository(orderApi, orderMicroServiceApi, prefsManager, courierAnalyticsManager)
    }
    
    @Provides
    fun provideActivationController(activationController: ActivationController): BaseActivationController = activationController
    
    @Provides
    fun provideProfileController(controller: CourierProfileController): ProfileController  =
        controller
}
