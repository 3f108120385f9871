/*
 * Holds the continue button, header image, list, root layout, title, subtitle and included toolbar
 * of the liberation options screen as plain public fields. No factory methods or bound variables
 * are declared, so instances come only from a concrete subclass's constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewToolbarBinding;

/**
 * Fields carry no nullability annotations, but being final they are set exactly once in the
 * constructor.
 */
public abstract class ActivityLiberationOptionsBinding extends ViewDataBinding {
    public final Button buttonContinue;
    public final ImageView headerImage;
    public final RecyclerView itemList;
    public final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final ViewToolbarBinding layoutToolbar;
    public final TextView titleText;

    /**
     * Parameter order differs from field order and is positional: the first LinearLayout becomes
     * rootLayout, and the first and second TextViews become title and subtitle.
     */
    protected ActivityLiberationOptionsBinding(
        Object obj,
        View view,
        int i,
        LinearLayout linearLayout,
        Button button,
        ImageView imageView,
        ViewToolbarBinding toolbarBinding4,
        LinearLayout linearLayout2,
        LinearLayout linearLayout3,
        RecyclerView recyclerView,
        TextView textView,
        TextView textView2) {
        super(obj, view, i);
        rootLayout = linearLayout;
        buttonContinue = button;
        headerImage = imageView;
        layoutToolbar = toolbarBinding4;
        itemList = recyclerView;
        titleText = textView;
        subtitleText = textView2;
    }
}
