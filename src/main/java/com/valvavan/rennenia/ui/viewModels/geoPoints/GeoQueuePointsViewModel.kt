/*
 * Backs the geo queue points screen. It keeps the selected point id in a local flow and copies it
 * into the shared GeoQueueStateController. Leaving a point first pushes a confirm dialog through
 * dialogFragmentsSource; on confirm it sends an exit request for the current id, then refreshes
 * orders. showTutorial becomes true only when the experiment config is enabled and the resolved
 * key matches "geo_queue_new".
 */
package com.valvavan.rennenia.ui.viewModels.geoPoints

import androidx.lifecycle.viewModelScope
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.geoQueue.GeoQueueExitPointRequest
import com.valvavan.rennenia.ui.dialogs.geoQueuePoints.confirmRelease.GeoQueueConfirmReleaseDialog
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ExperimentProvider
import unnamed.GeoQueuePoint
import unnamed.GeoQueueStateController
import unnamed.OperationsRepository
import unnamed.booleanOrFalse

class GeoQueuePointsViewModel(
	private val mustShowTutorialUseCase: MustShowTutorialUseCase,
	private var split: ExperimentProvider,
	private val homeApi: OperationsRepository,
	private val orderManager: OrderManager,
	private val geoQueueStateController: GeoQueueStateController
) : AndroidViewModel() {

	private val mutableShowTutorial = MutableStateFlow(false)
	val showTutorial: StateFlow<Boolean> = mutableShowTutorial
	private val mutablePointId = MutableStateFlow(0)
	private val pointId: StateFlow<Int> = mutablePointId

	/**
	 * Read once, on first access; if the provider returns null, a default GeoQueuePoint supplies
	 * minDistance and enabled.
	 */
	private val geoQueueData by lazy {
		split.getExperiment("geo_queue_new", GeoQueuePoint::class.java)
			?: GeoQueuePoint()
	}

	val minDistance get() = geoQueueData.minDistance

	fun setPointId(id: Int) {
		// The flow emit runs in a coroutine while the controller is set at once, so the controller
		// can hold the new id before pointId does.
		viewModelScope.launch {
			mutablePointId.emit(id)
		}
		geoQueueStateController.setPointId(id)
	}

	fun setPointActive(active: Boolean) {
		if (!active)
			// Deactivating resets only the controller's id to 0; the local pointId keeps its last
			// value.
			geoQueueStateController.setPointId(0)
		geoQueueStateController.setActive(active)
	}

	private fun exitGeoQueuePoint() {
		// The id is read when the user confirms, not when the dialog is built.
		val request = GeoQueueExitPointRequest(pointId.value)
		disposables.add(
			homeApi
				.exitGeoQueue(request)
				.doOnSubscribe { showLoading() }
				.doFinally { hideLoading() }
				.subscribe({ updateOrders() }, { showServiceError(it) })
		)
	}

	private fun createConfirmReleaseDialog(onConfirm: () -> Unit): GeoQueueConfirmReleaseDialog {
		val dialog = GeoQueueConfirmReleaseDialog()
		dialog.withConfirmAction { onConfirm() }
		return dialog
	}

	fun createExitGeoQueue() {
		val dialog = createConfirmReleaseDialog {
			exitGeoQueuePoint()
		}
		dialogFragmentsSource.setValue(dialog)
	}

	private fun updateOrders() {
		orderManager.updateOrdersTypeOnBackground(3)
	}

	fun checkIfShowTutorialGeoQueue() {
		if (geoQueueData.enabled.booleanOrFalse()) {
			disposables.add(
				mustShowTutorialUseCase.resolveTutorialKey(eventKey = "geo_queue_new")
					.filter { it.isNotEmpty() }
					.subscribe(
						{ tutorial ->
							// The tutorial is shown only when the returned key is this screen's one
							viewModelScope.launch {
								mutableShowTutorial.emit(tutorial == "geo_queue_new")
							}
						},
						{ showServiceError(it) }
					)
			)
		}
	}
}
