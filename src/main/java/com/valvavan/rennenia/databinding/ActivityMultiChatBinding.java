/*
 * Gives typed access to the toolbar include, the list and the subtitle text of the
 * activity_multi_chat layout, and has no data variables. Callers get an instance from one of the
 * inflate overloads or from bind. Each passes the layout id and the default binding component to
 * the data binding library, which builds the concrete subclass and hands its views to the
 * protected constructor.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_multi_chat.xml: the views and variables that its callers use.
 */
public abstract class ActivityMultiChatBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  protected ActivityMultiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding layoutToolbar,
      RecyclerView recyclerView,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ActivityMultiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the root element.
    return ViewDataBinding.<ActivityMultiChatBinding>inflateInternal(inflater, R.layout.activity_multi_chat, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMultiChatBinding>inflateInternal(inflater, R.layout.activity_multi_chat, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMultiChatBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an activity_multi_chat layout.
    return (ActivityMultiChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_multi_chat);
  }
}
