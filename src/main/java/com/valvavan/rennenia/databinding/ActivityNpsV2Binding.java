/*
 * Gives typed references to the activity_nps_v2 views: a continue button, a focusable view, a
 * close image, a progress bar and progress text, the poll list and a nested scroll view. There are
 * no data variables, so callers fill the views themselves after inflating or binding.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_nps_v2.xml: the views and variables that its callers use.
 */
public abstract class ActivityNpsV2Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonNpsV2Continue;

  /**
   * Typed only as View, so callers get the generic View methods, such as requesting focus, without
   * a cast.
   */
  @NonNull
  public final View focusableView;

  @NonNull
  public final ImageView imageViewNpsV2Close;

  @NonNull
  public final ProgressBar progressBarNpsV2;

  @NonNull
  public final RecyclerView recyclerViewNpsV2Poll;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewNpsV2Progress;

  /**
   * Each parameter is assigned to the field of the same name; the NonNull annotations state a
   * contract that this constructor does not check.
   */
  protected ActivityNpsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNpsV2Continue,
      View focusableView,
      ImageView imageViewNpsV2Close,
      ProgressBar progressBarNpsV2,
      RecyclerView recyclerViewNpsV2Poll,
      NestedScrollView scrollView,
      TextView textViewNpsV2Progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNpsV2Continue = buttonNpsV2Continue;
    this.focusableView = focusableView;
    this.imageViewNpsV2Close = imageViewNpsV2Close;
    this.progressBarNpsV2 = progressBarNpsV2;
    this.recyclerViewNpsV2Poll = recyclerViewNpsV2Poll;
    this.scrollView = scrollView;
    this.textViewNpsV2Progress = textViewNpsV2Progress;
  }

  @NonNull
  public static ActivityNpsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityNpsV2Binding>inflateInternal(inflater, R.layout.activity_nps_v2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNpsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not turned into layout
    // params during inflation.
    return ViewDataBinding.<ActivityNpsV2Binding>inflateInternal(inflater, R.layout.activity_nps_v2, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNpsV2Binding bind(@NonNull View view) {
    // The cast assumes the view is the root of activity_nps_v2.
    return (ActivityNpsV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_nps_v2);
  }
}
