/*
 * Gives typed access to the views and the two bindable variables of the
 * fragment_auto_acceptance_batching layout. The views are passed in once through the constructor
 * and stay fixed for the life of the binding. The autoAccept and viewModel variables are set
 * through abstract setters that a subclass implements, and the getters return the stored fields.
 * The static inflate and bind methods create or attach the binding for the same layout, each using
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.chips.ChipStoreTypeView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_auto_acceptance_batching.xml: its views with ids and its variables. CopyNotifyBinding binds them.
 */
public abstract class CopyNotifyBindingBase extends ViewDataBinding {
  /**
   * All view fields are final and marked non-null, so each id they stand for must be present in
   * the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ChipStoreTypeView chipStoreType;

  @NonNull
  public final FrameLayout layoutButtons;

  @NonNull
  public final FragmentContainerView layoutMapContainer;

  @NonNull
  public final ConstraintLayout lytContainerNotify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView textViewMultiOrder;

  @NonNull
  public final TextView earningsText;

  @NonNull
  public final View viewSeparator;

  /**
   * A boxed Boolean, so it can be null before it is set, and getAutoAccept then returns null
   * rather than false.
   */
  @Bindable
  protected Boolean autoAccept;

  @Bindable
  protected OrderBundleViewModel viewModel;

  /**
   * The views must be passed in the same order as the parameters; each one is stored unchanged in
   * the field of the same name.
   */
  protected CopyNotifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      Button backButton,
      ChipStoreTypeView chipStoreType,
      FrameLayout layoutButtons,
      FragmentContainerView layoutMapContainer,
      ConstraintLayout lytContainerNotify,
      RecyclerView recyclerView,
      ScrollView scrollView,
      TextView notificationText,
      TextView paymentText,
      TextView textViewMultiOrder,
      TextView earningsText,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.chipStoreType = chipStoreType;
    this.layoutButtons = layoutButtons;
    this.layoutMapContainer = layoutMapContainer;
    this.lytContainerNotify = lytContainerNotify;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.notificationText = notificationText;
    this.paymentText = paymentText;
    this.textViewMultiOrder = textViewMultiOrder;
    this.earningsText = earningsText;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Subclasses implement this; whatever they store in autoAccept is what getAutoAccept returns.
   */
  public abstract void setAutoAccept(@Nullable Boolean autoAccept);

  @Nullable
  public Boolean getAutoAccept() {
    return autoAccept;
  }

  /**
   * Subclasses implement this; getViewModel returns the viewModel field that it sets.
   */
  public abstract void setViewModel(@Nullable OrderBundleViewModel viewModel);

  @Nullable
  public OrderBundleViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With root null, the layout's
   * root parameters are not resolved against any parent.
   */
  @NonNull
  public static CopyNotifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CopyNotifyBindingBase>inflateInternal(inflater, R.layout.fragment_auto_acceptance_batching, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as calling the three-argument inflate with a null root and attachToRoot false, so the
   * view is created without a parent and the caller adds it.
   */
  @NonNull
  public static CopyNotifyBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CopyNotifyBindingBase>inflateInternal(inflater, R.layout.fragment_auto_acceptance_batching, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists rather than inflating a new one. The cast assumes the view
   * comes from fragment_auto_acceptance_batching.
   */
  public static CopyNotifyBindingBase bind(@NonNull View view) {
    return (CopyNotifyBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_acceptance_batching);
  }
}
