/*
 * Declares one inject overload per screen or dialog type; Kotlin picks the overload by the
 * argument's static type, so each listed target gets its own entry point.
 */
package unnamed

import com.valvavan.rennenia.ui.dialogs.AccountAnotherDeviceDialog
import com.valvavan.rennenia.ui.fragments.home.StartInQueueFragment
import com.valvavan.rennenia.ui.fragments.onBoarding.newLogin.VerificationCodeFragment

interface ScreenInjector {
    fun inject(target: HomeTarget)
    fun inject(vet: ResumeRegistryDialog)
    fun inject(fragment: VerificationCodeFragment)
    fun inject(dialog: AccountAnotherDeviceDialog)
    fun inject(lowBatteryDialog: LowBatteryDialog)
    fun inject(startInQueueFragment: StartInQueueFragment)
    fun inject(target: OrderTarget)
}
