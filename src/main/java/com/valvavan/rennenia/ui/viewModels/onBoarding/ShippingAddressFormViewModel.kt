/*
 * Backs the shipping address form by copying the provider's item stream into items, passing form
 * models and values to the provider, and letting the provider's validity check decide whether the
 * form can be confirmed. The subscription starts in init, so items fills as soon as the provider
 * emits. updateItemSelect writes the chosen value and pairs the matching requirement with its form
 * position.
 */
package com.valvavan.rennenia.ui.viewModels.onBoarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.modelViews.onBoarding.PurchaseCardParamsFormModelView
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch
import unnamed.PurchaseCardProvider
import unnamed.RequirementTypeModelView
import unnamed.selectRequirement

class ShippingAddressFormViewModel(
        private val purchaseCardProvider: PurchaseCardProvider,
        private val analyticsManager: CourierAnalyticsManager
) : AndroidViewModel() {

    /**
     * This is null until the first emission, and while it is null updateItemSelect does nothing
     * and returns null.
     */
    private val items = MutableLiveData<List<RequirementTypeModelView>>()

    init {
        subscribe()
    }

    private fun subscribe() {
        disposables.addAll(
                purchaseCardProvider.itemsStream().subscribe { items.value = it }
        )
    }

    fun addFormModel(model: PurchaseCardParamsFormModelView) {
        purchaseCardProvider.addModel(model)
    }

    fun getFormModels() = purchaseCardProvider.formModels()

    /**
     * action runs only when the provider reports the form valid, after the event is logged;
     * otherwise an error snack bar is shown and action is not called.
     */
    fun confirmDelivery(action: () -> Unit) {
        if (purchaseCardProvider.isValid()) {
            analyticsManager.registerEvent("CONFIRM_DELIVERY_DATA")
            action()
        } else {
            showErrorSnackBar(R.string.copy_shopping_card_invalid_delivery_form)
        }
    }

    fun getItemsLiveData(): LiveData<List<RequirementTypeModelView>> = items

    fun updateItemSelect(selectorKey: String, elementId: String): Pair<Int, RequirementTypeModelView>? {
        // Stays null when items is null, selectRequirement returns null, the requirement is null,
        // or no form model has the requirement's name.
        var selectedItem: Pair<Int, RequirementTypeModelView>? = null
        items.value?.let { requirements ->
            // The result is only returned if the launched coroutine runs before this function returns
            viewModelScope.launch {
                // On a match, the value is stored under selectorKey first, then the requirement's
                // name finds the form model whose position is paired with it.
                selectRequirement(selectorKey, elementId, requirements)?.let { (value, requirement) ->
                    updateFormValue(selectorKey, value)
                    requirement?.let { property ->
                        purchaseCardProvider.findFormModel(property.name)?.let { formModel ->
                            selectedItem = Pair(formModel.position, property)
                        }
                    }
                }
            }
        }
        return selectedItem
    }

    fun updateFormValue(key: String, value: String) {
        purchaseCardProvider.updateValue(key, value)
    }

}
