/*
 * Keeps the action button, two notification views, the toolbar include and the items list of the
 * order detail layout, plus an order view model that the abstract setViewModel supplies. The data
 * binding library's subclass creates instances and passes the views in constructor order.
 */
package com.valvavan.rennenia.databinding;

import unnamed.ViewToolbarBinding;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.viewModels.order.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    public final Button buttonAction;

    public final IconNotification notificationTop;

    public final IconNotification notificationBottom;

    public final ViewToolbarBinding layoutToolbar;

    public final RecyclerView itemsList;

    /**
     * Has no getter and no Bindable annotation, so only subclasses read it, and it stays null
     * until a model is stored.
     */
    protected OrderDetailViewModel viewModel;

    /**
     * Same-typed parameters come in groups, so argument order alone decides which IconNotification
     * lands in notificationTop and which in notificationBottom.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAction,
                                 Guideline headerLatitudeLine, Guideline footerLatitudeLine, Guideline cargoLatitudeLine,
                                 IconNotification notificationTop, IconNotification notificationBottom, ConstraintLayout contentLayout,
                                 ViewToolbarBinding layoutToolbar, RecyclerView itemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.notificationTop = notificationTop;
        this.notificationBottom = notificationBottom;
        this.layoutToolbar = layoutToolbar;
        this.itemsList = itemsList;
    }

    public abstract void setViewModel(OrderDetailViewModel viewModel);

}
