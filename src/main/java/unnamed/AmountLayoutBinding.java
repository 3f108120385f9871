/*
 * Gives typed access to the container, icon and title of item_debt_payment_prompt, plus static
 * entry points that inflate the layout or bind to a view inflated from it. No bindable variables
 * are declared, so nothing here is filled by expression. Each view reference is assigned once in
 * the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_debt_payment_prompt.xml: its views with ids and its variables. IconTitleBinding binds them.
 */
public abstract class AmountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  protected AmountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      ImageView imageViewIcon,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AmountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<AmountLayoutBinding>inflateInternal(inflater, R.layout.item_debt_payment_prompt, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AmountLayoutBinding>inflateInternal(inflater, R.layout.item_debt_payment_prompt, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from item_debt_payment_prompt, and the cast assumes its binding is
   * this type.
   */
  public static AmountLayoutBinding bind(@NonNull View view) {
    return (AmountLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_debt_payment_prompt);
  }
}
