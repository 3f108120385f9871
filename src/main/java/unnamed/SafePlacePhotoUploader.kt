/*
 * Forwards a photo upload for an order to the repository and returns the repository's result
 * unchanged.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.SafePlaceInputPhotoResponse

class SafePlacePhotoUploader(private val rescueFlow: SafePlaceInputPhotoRepository) {

    fun uploadPhoto(orderId: String, body: SafePlaceInputPhotoResponse) = rescueFlow.uploadInputPhoto(orderId, body)
}
