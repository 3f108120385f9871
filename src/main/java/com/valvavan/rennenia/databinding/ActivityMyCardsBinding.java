/*
 * Holds the add button, the toolbar include, the pull-to-refresh layout, the card list, the
 * empty-state text and the progress include of activity_my_cards, plus one view model variable.
 * The subclass built by the data binding library supplies the views through the protected
 * constructor and implements setViewModel.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel;
import com.valvavan.storekeeper.R;

import unnamed.CardsBindingBase2;
import unnamed.ViewToolbarBinding;

public abstract class ActivityMyCardsBinding extends ViewDataBinding {
    // views
    public final Button addButton;
    public final ViewToolbarBinding layoutToolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView cardList;
    public final TextView emptyText;
    public final CardsBindingBase2 progress;
    // variables
    protected MyCardsViewModel viewModel;

    /**
     * _localFieldCount goes to the superclass, which sizes its tracking of observable fields by
     * it.
     */
    protected ActivityMyCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton
        , FrameLayout container
        , ViewToolbarBinding layoutToolbar
        , SwipeRefreshLayout refreshLayout
        , RecyclerView cardList
        , TextView emptyText
        , CardsBindingBase2 progress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.layoutToolbar = layoutToolbar;
        this.refreshLayout = refreshLayout;
        this.cardList = cardList;
        this.emptyText = emptyText;
        this.progress = progress;
    }
    /**
     * Abstract, so the subclass decides how the model is kept; the protected viewModel field has
     * no getter here, so only subclasses read it, and it is null until assigned.
     */
    public abstract void setViewModel(com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel viewModel);

    public static ActivityMyCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMyCardsBinding>inflateInternal(inflater, R.layout.activity_my_cards, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCardsBinding inflate(LayoutInflater inflater) {
        // With a null root and attachToRoot false, the root element's layout_ attributes have no
        // parent to resolve against, and the caller attaches the returned root view itself.
        return ViewDataBinding.<ActivityMyCardsBinding>inflateInternal(inflater, R.layout.activity_my_cards, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCardsBinding bind(View view) {
        return (ActivityMyCardsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_cards);
    }
}
