/*
 * Full-screen, transparent-backed dialog warning of low battery, its message built from a remote
 * config level. Creation injects dependencies, logs a view event and binds the views; tapping the
 * continue text or the close icon logs a close event and dismisses, while any pause dismisses
 * without logging.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.storekeeper.R

import javax.inject.Inject

class LowBatteryDialog : BaseBindingDialogFragment<DialogLowBatteryBinding>(), View.OnClickListener {

	@Inject
	lateinit var analyticsManager: CourierAnalyticsManager

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must precede trackDialogViewed, which reads the lateinit analyticsManager and would
		// throw if it were still unset.
		component.inject(this)
		trackDialogViewed()
		bindViews()
	}

	override fun onPause() {
		super.onPause()
		dismiss()
	}

	fun bindViews() {
		val lowBatteryLevel = RemoteConfig.getInt("low_battery_first_lever", 0)
		binding.textInfo.text = getString(R.string.low_battery_info, lowBatteryLevel.toString())
		binding.textTitle.text = getString(R.string.low_battery_title)
		binding.textDialogContinue.setOnClickListener(this)
		binding.icClose.setOnClickListener(this)
	}

	override fun getLayoutId(): Int {
		return R.layout.dialog_low_battery
	}

	override fun configureWindow(dialog: Dialog?) {
		dialog?.window?.apply {
			setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
			val params = attributes
			params.width = WindowManager.LayoutParams.MATCH_PARENT
			params.height = WindowManager.LayoutParams.MATCH_PARENT
			attributes = params
		}
	}

	/**
	 * Both registered views share this handler, so the continue text and the close icon behave
	 * identically.
	 */
	override fun onClick(v: View) {
		onCloseClicked()
	}

	private fun onCloseClicked() {
		analyticsManager.registerEvent("SELECT_CLOSE_LOW_BATTERY_NOTIFICATION", getDefaultSuppliers())
		dismiss()
	}

	fun trackDialogViewed() {
		analyticsManager.registerEvent("VIEW_LOW_BATTERY_NOTIFICATION", getDefaultSuppliers())
	}

}
