/*
 * Declares the views of fragment_discard_order_v2.xml as public final fields. These are a level
 * section built around a LevelBadgetContainer, a poll section with a reasons list, and the buttons
 * of the screen. It declares no bindable variable, so callers work only with the views. inflate
 * and bind delegate to ViewDataBinding with the default component and cast the result to this
 * type. FragmentDiscardOrderV2BindingImpl, in this document, fills the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.fragments.order.notification.LevelBadgetContainer;

/**
 * Binding base for fragment_discard_order_v2.xml: the views and variables that its callers use.
 */
public abstract class FragmentDiscardOrderV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout levelInfoContainer;

  @NonNull
  public final TextView textViewLevelInfo;

  @NonNull
  public final LinearLayout contentPercent;

  /**
   * A custom view type from the order notification package. This class only holds the reference.
   */
  @NonNull
  public final LevelBadgetContainer levelIndicator;

  @NonNull
  public final TextView textViewCurrentPercent;

  @NonNull
  public final TextView textViewNextPercent;

  @NonNull
  public final TextView textViewAcceptanceInfo;

  @NonNull
  public final LinearLayout pollContainer;

  /**
   * The reasons list gets its adapter from the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewReasons;

  @NonNull
  public final Button buttonSendPoll;

  @NonNull
  public final Button buttonTake;

  @NonNull
  public final Button buttonRefuse;

  /**
   * Views are matched by position. FragmentDiscardOrderV2BindingImpl passes slots 1 to 13 in this
   * order, so a new parameter needs a matching cast at the same position there.
   */
  protected FragmentDiscardOrderV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewClose, LinearLayout levelInfoContainer, TextView textViewLevelInfo, LinearLayout contentPercent, LevelBadgetContainer levelIndicator, TextView textViewCurrentPercent, TextView textViewNextPercent, TextView textViewAcceptanceInfo, LinearLayout pollContainer, RecyclerView recyclerViewReasons, Button buttonSendPoll, Button buttonTake, Button buttonRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.levelInfoContainer = levelInfoContainer;
    this.textViewLevelInfo = textViewLevelInfo;
    this.contentPercent = contentPercent;
    this.levelIndicator = levelIndicator;
    this.textViewCurrentPercent = textViewCurrentPercent;
    this.textViewNextPercent = textViewNextPercent;
    this.textViewAcceptanceInfo = textViewAcceptanceInfo;
    this.pollContainer = pollContainer;
    this.recyclerViewReasons = recyclerViewReasons;
    this.buttonSendPoll = buttonSendPoll;
    this.buttonTake = buttonTake;
    this.buttonRefuse = buttonRefuse;
  }

  @NonNull
  public static FragmentDiscardOrderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDiscardOrderV2Binding>inflateInternal(inflater, R.layout.fragment_discard_order_v2, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscardOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as with null and false.
    return ViewDataBinding.<FragmentDiscardOrderV2Binding>inflateInternal(inflater, R.layout.fragment_discard_order_v2, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiscardOrderV2Binding bind(@NonNull View view) {
    // The view must come from fragment_discard_order_v2 for the cast to hold.
    return (FragmentDiscardOrderV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discard_order_v2);
  }
}
