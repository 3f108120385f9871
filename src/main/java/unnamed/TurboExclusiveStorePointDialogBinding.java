/*
 * Gives callers typed access to the exclusive store point dialog's views with ids, and holds the
 * dialog's two bindable variables: the exclusive store response and the view model. The static
 * inflate and bind methods build the binding from the layout resource through the data binding
 * library's default component. A concrete subclass must supply the two variable setters. The views
 * are fixed at construction, and both variables stay null until a setter stores them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.generic.ResponseStoreExclusive;
import com.valvavan.rennenia.viewModels.home.TurboExclusiveStorePointViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for turbo_exclusive_store_point_dialog.xml: its views with ids and its variables. TurboExclusivePointBinding binds them.
 */
public abstract class TurboExclusiveStorePointDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchActivate;

  @NonNull
  public final TextView exclusiveInfoText;

  @NonNull
  public final TextView textViewTitleDialogTurbo;

  @NonNull
  public final TextView textViewTitleInfoExclusiveStore;

  @NonNull
  public final ImageView viewHeadTurbo;

  @NonNull
  public final View viewSeparator;

  /**
   * Held for the layout's expressions. getInfoExclusiveStore returns whatever the subclass setter
   * last stored, or null before any call.
   */
  @Bindable
  protected ResponseStoreExclusive infoExclusiveStore;

  @Bindable
  protected TurboExclusiveStorePointViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding watches.
   * The views arrive already looked up by the subclass, in this parameter order.
   */
  protected TurboExclusiveStorePointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      ProgressBar progressBar,
      SwitchCompat switchActivate,
      TextView exclusiveInfoText,
      TextView textViewTitleDialogTurbo,
      TextView textViewTitleInfoExclusiveStore,
      ImageView viewHeadTurbo,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.switchActivate = switchActivate;
    this.exclusiveInfoText = exclusiveInfoText;
    this.textViewTitleDialogTurbo = textViewTitleDialogTurbo;
    this.textViewTitleInfoExclusiveStore = textViewTitleInfoExclusiveStore;
    this.viewHeadTurbo = viewHeadTurbo;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Abstract, so the concrete binding decides how storing the value reaches the views. Null is
   * accepted.
   */
  public abstract void setInfoExclusiveStore(@Nullable ResponseStoreExclusive exclusive);

  @Nullable
  public ResponseStoreExclusive getInfoExclusiveStore() {
    return infoExclusiveStore;
  }

  public abstract void setViewModel(@Nullable TurboExclusiveStorePointViewModel model);

  @Nullable
  public TurboExclusiveStorePointViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TurboExclusiveStorePointDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the new view is returned
    // unattached and the caller adds it.
    return ViewDataBinding.<TurboExclusiveStorePointDialogBinding>inflateInternal(inflater, R.layout.turbo_exclusive_store_point_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TurboExclusiveStorePointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<TurboExclusiveStorePointDialogBinding>inflateInternal(inflater, R.layout.turbo_exclusive_store_point_dialog, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static TurboExclusiveStorePointDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from turbo_exclusive_store_point_dialog. The cast assumes that
    // view's binding is of this type.
    return (TurboExclusiveStorePointDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.turbo_exclusive_store_point_dialog);
  }
}
