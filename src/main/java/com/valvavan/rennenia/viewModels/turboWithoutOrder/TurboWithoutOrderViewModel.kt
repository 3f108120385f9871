/*
 * Runs the no-order queue check-in screen. It keeps a pin flag and a saved integer in preferences
 * and mirrors both in observable states. It sends a check-in request with the entered code, then
 * publishes the result and clears the stored values on success. The same stored values are also
 * cleared when the user cancels or after orders are released.
 */
package com.valvavan.rennenia.viewModels.turboWithoutOrder

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.api.bundles.OrderApi
import com.valvavan.rennenia.network.models.turboFlowNoOrder.CheckInQueueWithoutFakeOrderBody
import com.valvavan.rennenia.network.models.turboFlowNoOrder.TurboQueueCheckInState
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.OperationsRepository
import unnamed.MutableLiveState
import unnamed.PrefsManager
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.UserPreferenceKeys
import unnamed.intOrZero

internal class TurboWithoutOrderViewModel(
    private val orderManager: OrderManager,
    private val prefsManager: PrefsManager,
    private val profileManager: ProfileManager,
    private val orderApi: OrderApi,
    private val homeApi: OperationsRepository
) : AndroidViewModel() {

    private val turboEnabledState = MutableLiveState<Boolean>()
    private val errorState = MutableLiveState<Boolean>()
    private val navigateState = MutableLiveState<Boolean>()
    /**
     * Holds the same integer that is persisted under the store-id preference key; setSavedValue
     * and resetState keep the two in step.
     */
    private val savedValue = MutableLiveState<Int>()
    private val checkInState = MutableLiveState<TurboQueueCheckInState?>()

    /**
     * Seeds the flag and saved value from preferences so observers see persisted values at once;
     * checkInState and navigateState stay unset until a check-in or reset.
     */
    init {
        turboEnabledState.setState(readTurboEnabled())
        errorState.setState(false)
        savedValue.setState(readSavedValue())
    }

    internal fun getCheckInState(): LiveData<TurboQueueCheckInState?> = checkInState
    private fun readSavedValue(): Int {
        return prefsManager.getInt(UserPreferenceKeys.checkInNoOrderStoreIdKey)
    }

    fun setCheckInState(checkInState: TurboQueueCheckInState){
        this.checkInState.postState(checkInState)
    }
    fun checkInWithCode(code: String){
        checkInWithoutOrder(code)
    }

    private fun checkInWithoutOrder(code: String) {
        // The request combines the typed code, the saved integer (via intOrZero), the profile
        // level name and the exclusive-storekeeper flag.
        val checkFakeOrderRequest = CheckInQueueWithoutFakeOrderBody(
            code,
            savedValue.getState().intOrZero(),
            profileManager.getLevelName(),
            profileManager.isExclusiveStorekeeper()
        )
        disposables.add(orderApi.checkInQueueWithoutFakeOrder(checkFakeOrderRequest)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                this@TurboWithoutOrderViewModel.setCheckInState(it)
                notifyModel()
                resetState()
                // The held orders learn the turn from the backend, as after leaving a geo queue.
                orderManager.updateOrdersTypeOnBackground(3)
            },{
                setErrorState(true)
                this@TurboWithoutOrderViewModel.showServiceError(it)
            }
        ))
    }

    /**
     * Clears the preferences and the current order but leaves checkInState as it is;
     * callToLiberate clears that separately.
     */
    fun cancelTurboOrder() {
        resetState()
        orderManager.clearCurrentOrder()
    }

    private fun notifyModel() {
        navigateState.setImmediately(true)
    }

    internal fun getTurboEnabledState(): LiveData<Boolean> = turboEnabledState

    internal fun getErrorState(): LiveData<Boolean> = errorState

    internal fun getNavigateState(): LiveData<Boolean> = navigateState
    internal fun setTurboEnabledValue(boolean: Boolean){
        turboEnabledState.setState(boolean)
    }
    internal fun clearCheckInState(){
        checkInState.setState(null)
    }

    internal fun setTurboEnabled(isEnabled: Boolean) {
        saveTurboEnabled(isEnabled)
    }

    internal fun setErrorState(errorState: Boolean) {
        this.errorState.postState(errorState)
    }

    fun readTurboEnabled(): Boolean {
        return prefsManager.getBoolean(UserPreferenceKeys.checkInNoOrderPinKey)
    }

    /**
     * Reads the value back after writing it, so the state holds whatever prefsManager returns
     * rather than the argument.
     */
    private fun saveTurboEnabled(checkInSavedInMemory: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.checkInNoOrderPinKey, checkInSavedInMemory)
        turboEnabledState.setState(readTurboEnabled())
    }

    /**
     * Updates the observable state before persisting, so observers get the new value even before
     * the write happens.
     */
    internal fun setSavedValue(savedValue: Int) {
        this.savedValue.setState(savedValue)
        prefsManager.putInt(UserPreferenceKeys.checkInNoOrderStoreIdKey, savedValue)
    }

    /**
     * Removes both keys and then re-reads them, so the states take whatever prefsManager returns
     * for missing keys. Uses postState so it can run from any thread.
     */
    private fun resetState() {
        prefsManager.remove(UserPreferenceKeys.checkInNoOrderPinKey)
        prefsManager.remove(UserPreferenceKeys.checkInNoOrderStoreIdKey)
        turboEnabledState.postState(readTurboEnabled())
        savedValue.postState(readSavedValue())
        navigateState.postState(false)
    }

    internal fun callToLiberate(takenOrdersSize: Int){
        // Only a successful release clears the check-in, turns the flag off and cancels, which
        // also wipes preferences and the current order; errors only show the service error.
        disposables.add(homeApi.liberateOrders(takenOrdersSize)
            .applyLoadingToCompletable().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                clearCheckInState()
                setTurboEnabledValue(false)
                cancelTurboOrder()
            }, this::showServiceError))
    }

}
