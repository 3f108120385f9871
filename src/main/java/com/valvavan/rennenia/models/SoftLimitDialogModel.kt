/*
 * Groups a product, a WeightLimitCheck, a Context, a ConfirmWeightModel and two callbacks;
 * onEditAction defaults to doing nothing when it is left out.
 */
package com.valvavan.rennenia.models

import android.content.Context

import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.utils.WeightLimitCheck

data class SoftLimitDialogModel(
    val product: ProductModel,
    val limitCheck: WeightLimitCheck,
    val context: Context,
    val confirmModel: ConfirmWeightModel,
    val onConfirmedAction: () -> Unit,
    val onEditAction: () -> Unit = {}
)
