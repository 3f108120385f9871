/*
 * Declares the typed fields of activity_basic_training, which has no variables. These are a retry
 * button, an alert image, a toolbar binding, two linear layouts, the training list and a message
 * text. A subclass hands them to the constructor, which passes the component, root and field count
 * to ViewDataBinding. Static inflate and bind methods ask the data-binding library, with the
 * default component, for the concrete binding of this layout and cast it to this type.
 */
package com.valvavan.rennenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binding base for activity_basic_training.xml: its views with ids and its variables. BasicTrainingBinding binds them.
 */
public abstract class ActivityBasicTrainingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imageViewAlert;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linearLayoutButton;

  @NonNull
  public final LinearLayout linearLayoutContainerMessage;

  @NonNull
  public final RecyclerView recyclerViewBasicTraining;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Seven views arrive in field order. linearLayoutButton and linearLayoutContainerMessage share a
   * type, so the compiler would not catch them being swapped.
   */
  protected ActivityBasicTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry,
      ImageView imageViewAlert,
      ViewToolbarBinding layoutToolbar,
      LinearLayout linearLayoutButton,
      LinearLayout linearLayoutContainerMessage,
      RecyclerView recyclerViewBasicTraining,
      TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.imageViewAlert = imageViewAlert;
    this.layoutToolbar = layoutToolbar;
    this.linearLayoutButton = linearLayoutButton;
    this.linearLayoutContainerMessage = linearLayoutContainerMessage;
    this.recyclerViewBasicTraining = recyclerViewBasicTraining;
    this.textViewMessage = textViewMessage;
  }

  @NonNull
  public static ActivityBasicTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go to the inflater, and true also attaches the layout to root.
    return ViewDataBinding.<ActivityBasicTrainingBinding>inflateInternal(inflater, R.layout.activity_basic_training, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBasicTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityBasicTrainingBinding>inflateInternal(inflater, R.layout.activity_basic_training, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBasicTrainingBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_basic_training.
    return (ActivityBasicTrainingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_basic_training);
  }
}
