/*
 * A sealed type carries either a list of remote notification models or one local model, so a when
 * over it can be exhaustive.
 */
package com.valvavan.base.models

import androidx.annotation.Keep

@Keep
sealed class CustomViewModel {
    class BaseNotificationRemote(
        val baseNotificationModel: List<BaseNotificationModel>
    ): CustomViewModel()

    class BaseNotificationLocal(
        val baseNotificationLocal: BaseNotificationLocalModel
    ): CustomViewModel()
}
