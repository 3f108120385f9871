/*
 * Exposes the views of the auto-acceptance page as fields: several containers, a guideline, a
 * RecyclerView, a SwitchCompat and a CountdownButtonView. The two inflate overloads and bind all
 * hand the layout id fragment_self_acceptance_guided_experience to the data-binding library, which
 * builds the concrete binding and passes the found views into this constructor in the order it
 * declares them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.components.ui.button.CountdownButtonView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_self_acceptance_guided_experience.xml: its views with ids and its variables. SelfAcceptanceBinding binds them.
 */
public abstract class SelfAcceptanceBindingBase extends ViewDataBinding {
  @NonNull
  public final CountdownButtonView buttonCountdown;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final LinearLayout containerRecyclerView;

  @NonNull
  public final LinearLayout containerSwitchHeader;

  @NonNull
  public final ConstraintLayout containerTooltip;

  /**
   * A Guideline has no size of its own; other views' constraints refer to it to place themselves.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewArrowItem;

  @NonNull
  public final LinearLayout itemAutoAcceptance;

  @NonNull
  public final RecyclerView recyclerViewSelfAcceptance;

  @NonNull
  public final SwitchCompat switchActivate;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewItemMandatory;

  /**
   * Takes the views in the same order as the fields; swapping two arguments of the same type, such
   * as two LinearLayouts, would still compile but bind the wrong views.
   */
  protected SelfAcceptanceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownButtonView buttonCountdown,
      ConstraintLayout containerButtons,
      ConstraintLayout containerHeader,
      LinearLayout containerIndicator,
      LinearLayout containerRecyclerView,
      LinearLayout containerSwitchHeader,
      ConstraintLayout containerTooltip,
      Guideline guideline,
      ImageView imageViewArrowItem,
      LinearLayout itemAutoAcceptance,
      RecyclerView recyclerViewSelfAcceptance,
      SwitchCompat switchActivate,
      TextView textViewInformation,
      TextView textViewItemMandatory) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCountdown = buttonCountdown;
    this.containerButtons = containerButtons;
    this.containerHeader = containerHeader;
    this.containerIndicator = containerIndicator;
    this.containerRecyclerView = containerRecyclerView;
    this.containerSwitchHeader = containerSwitchHeader;
    this.containerTooltip = containerTooltip;
    this.guideline = guideline;
    this.imageViewArrowItem = imageViewArrowItem;
    this.itemAutoAcceptance = itemAutoAcceptance;
    this.recyclerViewSelfAcceptance = recyclerViewSelfAcceptance;
    this.switchActivate = switchActivate;
    this.textViewInformation = textViewInformation;
    this.textViewItemMandatory = textViewItemMandatory;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with a null root no container
   * layout params apply.
   */
  @NonNull
  public static SelfAcceptanceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SelfAcceptanceBindingBase>inflateInternal(inflater, R.layout.fragment_self_acceptance_guided_experience, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelfAcceptanceBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SelfAcceptanceBindingBase>inflateInternal(inflater, R.layout.fragment_self_acceptance_guided_experience, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of this layout; the cast relies on the library returning this layout's
   * binding for that id.
   */
  public static SelfAcceptanceBindingBase bind(@NonNull View view) {
    return (SelfAcceptanceBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_self_acceptance_guided_experience);
  }
}
