/*
 * Collects the views of the notifications center layout: an empty-state view, a note include, the
 * toolbar include, a progress bar, a list, a pull-to-refresh layout and an unread badge. It also
 * holds one view model variable in mViewModel, which getViewModel reads back, while the abstract
 * setViewModel is left to the subclass. Instances come from the two inflate overloads or from
 * bind, all of which hand the layout id to the data binding library.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.viewModels.NotificationsCenterViewModel;
import com.valvavan.storekeeper.R;

import unnamed.ViewToolbarBinding;
import unnamed.ViewNotificationNoteBinding;

/**
 * Binding base for activity_notifications_center.xml: the views and variables that its callers use.
 */
public abstract class ActivityNotificationsCenterBinding extends ViewDataBinding {
  @NonNull
  public final View emptyState;

  /**
   * Binding of an included layout; its inner views are reached through this field, not directly on
   * this class.
   */
  @NonNull
  public final ViewNotificationNoteBinding layoutNote;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView unreadBadge;

  /**
   * Null until a view model is stored, so getViewModel may return null on a fresh binding.
   */
  @Bindable
  protected NotificationsCenterViewModel mViewModel;

  protected ActivityNotificationsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyState,
      ViewNotificationNoteBinding layoutNote,
      ViewToolbarBinding layoutToolbar,
      ProgressBar progressBar,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh,
      TextView unreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.layoutNote = layoutNote;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.unreadBadge = unreadBadge;
  }

  public abstract void setViewModel(@Nullable NotificationsCenterViewModel viewModel);

  @Nullable
  public NotificationsCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the returned binding's root is already a child of root, so the caller
    // must not add it again; a view with a parent cannot be added to a second one.
    return ViewDataBinding.<ActivityNotificationsCenterBinding>inflateInternal(inflater, R.layout.activity_notifications_center, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNotificationsCenterBinding>inflateInternal(inflater, R.layout.activity_notifications_center, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationsCenterBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from activity_notifications_center.
    return (ActivityNotificationsCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notifications_center);
  }
}
