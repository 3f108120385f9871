/*
 * Exposes a button, a RecyclerView and a title text view of the fragment_select_regimens layout,
 * plus a listener variable typed as Object. Callers inflate or bind through the static factories
 * and then call setListener, and the concrete binding stores the value in mListener. Because the
 * variable is an Object, no type check happens when it is set, and getListener returns it uncast.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_select_regimens.xml: the views and variables that its callers use.
 */
public abstract class FragmentSelectRegimensBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSelectRegimens;

  @NonNull
  public final RecyclerView recyclerViewRegimens;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Declared as Object, so any value compiles. Code reading it has to cast to whatever type the
   * layout's expressions use.
   */
  @Bindable
  protected Object mListener;

  protected FragmentSelectRegimensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelectRegimens,
      RecyclerView recyclerViewRegimens,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectRegimens = buttonSelectRegimens;
    this.recyclerViewRegimens = recyclerViewRegimens;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Left to the concrete binding. It stores the value in mListener and controls when expressions
   * that use it are re-evaluated.
   */
  public abstract void setListener(@Nullable Object listener);

  /**
   * Returns null until a listener has been set, or after null was set.
   */
  @Nullable
  public Object getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSelectRegimensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSelectRegimensBinding>inflateInternal(inflater, R.layout.fragment_select_regimens, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static FragmentSelectRegimensBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSelectRegimensBinding>inflateInternal(inflater, R.layout.fragment_select_regimens, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree inflated from fragment_select_regimens using the default component.
   */
  public static FragmentSelectRegimensBinding bind(@NonNull View view) {
    return (FragmentSelectRegimensBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_regimens);
  }
}
