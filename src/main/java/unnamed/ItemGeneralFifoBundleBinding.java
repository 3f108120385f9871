/*
 * Holds the eight views of the FIFO bundle card and the bindable view-model slot; a subclass
 * supplies setViewModel and fills the fields through the protected constructor. The static inflate
 * overloads and bind all use layout item_general_fifo_bundle with the default binding component
 * and return the result cast to this type. getViewModel returns whatever the subclass setter last
 * stored, or null before any call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_general_fifo_bundle.xml: its views with ids and its variables. ItemGeneralFifoBundleBindingImpl binds them.
 */
public abstract class ItemGeneralFifoBundleBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDiscardFifo;

  @NonNull
  public final TextView buttonTakeFifo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView referencePointText;

  @NonNull
  public final TextView storeTypeText;

  @NonNull
  public final VectorCompatTextView textViewFifoMap;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected OrderBundleViewModel viewModel;

  /**
   * Views arrive in parameter order and are stored as they are; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ItemGeneralFifoBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDiscardFifo,
      TextView buttonTakeFifo,
      CardView cardView,
      TextView distanceText,
      TextView referencePointText,
      TextView storeTypeText,
      VectorCompatTextView textViewFifoMap,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDiscardFifo = buttonDiscardFifo;
    this.buttonTakeFifo = buttonTakeFifo;
    this.cardView = cardView;
    this.distanceText = distanceText;
    this.referencePointText = referencePointText;
    this.storeTypeText = storeTypeText;
    this.textViewFifoMap = textViewFifoMap;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable OrderBundleViewModel viewModel);

  @Nullable
  public OrderBundleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemGeneralFifoBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through ViewDataBinding, which creates the binding registered for this layout id;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ItemGeneralFifoBundleBinding>inflateInternal(inflater, R.layout.item_general_fifo_bundle, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGeneralFifoBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against one, and the view is
    // returned unattached.
    return ViewDataBinding.<ItemGeneralFifoBundleBinding>inflateInternal(inflater, R.layout.item_general_fifo_bundle, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemGeneralFifoBundleBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of an item_general_fifo_bundle tree.
    return (ItemGeneralFifoBundleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_general_fifo_bundle);
  }
}
