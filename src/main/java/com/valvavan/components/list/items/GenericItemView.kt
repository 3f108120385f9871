/*
 * View-side contract that binds item data to an Android View and wires clicks through
 * SingleClickListener.
 */
package com.valvavan.components.list.items

import android.view.View

import unnamed.SingleClickListener

interface GenericItemView<T> {
    fun bind(data: T)
    fun binds(item : Any){
        bind(item as T)
    }
    fun setSelected(selected: Boolean)
    val data : T?
    val view: View?
        get() = null

    /**
     * Does nothing while view is null, its default; the callback receives the current data and is
     * skipped when data is null.
     */
    fun setOnClickListener(click: ((T)->Unit)) {
       view?.setOnClickListener(SingleClickListener {
           data ?.let (click)
       })
    }

    fun setOnItemListener(click: ((View)->Unit)) {
        view?.let{ viewToReturn ->
            viewToReturn.setOnClickListener(SingleClickListener {
                click(viewToReturn)
            })
        }
    }

    }
