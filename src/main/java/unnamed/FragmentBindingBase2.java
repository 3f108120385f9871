/*
 * Holds the views of activity_user_activation.xml as public final fields, along with one bindable
 * CourierActivateViewModel. Both inflate overloads and bind go through ViewDataBinding with
 * DataBindingUtil's default component. The object they return is therefore whatever binding the
 * library holds for that layout, cast to this type. The constructor only stores the views a
 * subclass hands it, and the subclass finds them in the inflated tree. getViewModel reads the
 * protected field, and setViewModel, which must write it, is left to the subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_user_activation.xml: its views with ids and its variables. CourierActivateBinding2 binds them.
 */
public abstract class FragmentBindingBase2 extends ViewDataBinding {
  @NonNull
  public final Button activateButton;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final AppCompatCheckBox strictCheckBox;

  @NonNull
  public final LinearLayout cardReceivedLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final LinearLayout containerTermsCond;

  @NonNull
  public final LinearLayout linearLayoutContainerButton;

  /**
   * List of transport media; its adapter and layout manager are set by the caller, not by this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerViewTransportMedia;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat strictSwitch;

  @NonNull
  public final VectorCompatTextView titleView;

  @NonNull
  public final TextView textViewRequirements;

  @NonNull
  public final TextView textViewDispersionCard;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView textViewVerificationDocument;

  @NonNull
  public final TextView textViewLabelTransportType;

  @NonNull
  public final VectorCompatTextView actionView;

  @NonNull
  public final TextView textViewTermsAndConditions;

  @NonNull
  public final VectorCompatTextView subtitleView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CourierActivateViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * views are matched by position, so two same-typed arguments swapped, such as two TextViews,
   * still compile and bind the wrong view.
   */
  protected FragmentBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      Button activateButton,
      AppCompatCheckBox termsCheckBox,
      AppCompatCheckBox strictCheckBox,
      LinearLayout cardReceivedLayout,
      ConstraintLayout containerLayout,
      RelativeLayout formContainer,
      LinearLayout containerTermsCond,
      LinearLayout linearLayoutContainerButton,
      RecyclerView recyclerViewTransportMedia,
      ScrollView scrollView,
      SwitchCompat strictSwitch,
      VectorCompatTextView titleView,
      TextView textViewRequirements,
      TextView textViewDispersionCard,
      TextView descriptionView,
      TextView textViewVerificationDocument,
      TextView textViewLabelTransportType,
      VectorCompatTextView actionView,
      TextView textViewTermsAndConditions,
      VectorCompatTextView subtitleView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.termsCheckBox = termsCheckBox;
    this.strictCheckBox = strictCheckBox;
    this.cardReceivedLayout = cardReceivedLayout;
    this.containerLayout = containerLayout;
    this.formContainer = formContainer;
    this.containerTermsCond = containerTermsCond;
    this.linearLayoutContainerButton = linearLayoutContainerButton;
    this.recyclerViewTransportMedia = recyclerViewTransportMedia;
    this.scrollView = scrollView;
    this.strictSwitch = strictSwitch;
    this.titleView = titleView;
    this.textViewRequirements = textViewRequirements;
    this.textViewDispersionCard = textViewDispersionCard;
    this.descriptionView = descriptionView;
    this.textViewVerificationDocument = textViewVerificationDocument;
    this.textViewLabelTransportType = textViewLabelTransportType;
    this.actionView = actionView;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass so that it can mark the view model dirty and request a rebind. Null is
   * allowed and clears the view model.
   */
  public abstract void setViewModel(@Nullable CourierActivateViewModel viewModel);

  @Nullable
  public CourierActivateViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root supplies layout parameters, and it becomes the parent only when attachToRoot is true. The
   * cast holds only if the binding that the library holds for this layout extends this class.
   */
  @NonNull
  public static FragmentBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBindingBase2>inflateInternal(inflater, R.layout.activity_user_activation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false: the view is created with no parent, so no parent layout
   * parameters are applied.
   */
  @NonNull
  public static FragmentBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBindingBase2>inflateInternal(inflater, R.layout.activity_user_activation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_user_activation, this returns the binding attached
   * to it or creates one; a view from another layout does not fit the cast.
   */
  public static FragmentBindingBase2 bind(@NonNull View view) {
    return (FragmentBindingBase2)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_activation);
  }
}
