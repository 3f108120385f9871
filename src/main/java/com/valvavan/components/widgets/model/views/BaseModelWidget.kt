/*
 * Holds the spacing, size, extras, action, suspend callback and tag fields shared by model
 * widgets, while each subclass supplies an integer id through getId. The two extension functions
 * attach that id to the widget, either as a Pair or wrapped in a GenericItemAbstract, so lists can
 * carry each widget together with its id.
 */
package com.valvavan.components.widgets.model.views

import android.content.Context
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.SpacingDefaults
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import androidx.lifecycle.MutableLiveData

abstract class BaseModelWidget(
    var padding: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty),
    var margin: SpacingSimpleTextView = SpacingSimpleTextView(SpacingDefaults.empty),
    var width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    var height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    var extras: Map<String, Any>? = null,
    var action: WidgetAction? = null,
    var functionScopeContext: (suspend (Context, MutableLiveData<BaseModelWidget>) -> Unit)? = null,
    var tag: Any? = null
){
    abstract fun getId(): Int
}

fun BaseModelWidget.toPairItem(): Pair<BaseModelWidget, Int> = this to getId()

fun BaseModelWidget.toGenericItem(): GenericItemAbstract = GenericItemAbstract(this, getId())

