/*
 * Exposes the five id'd views of the bag choice layout (two buttons, an icon and two texts) plus
 * the BagFragment variable. Callers can inflate the layout or wrap an inflated view. The binding
 * library builds the concrete subclass, whose constructor hands the views over in parameter order.
 * setFragment, implemented there, stores the fragment that getFragment returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_bag.xml: its views with ids and its variables. BagChoiceBindingImpl binds them.
 */
public abstract class BagChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDoNotHaveBag;

  @NonNull
  public final Button buttonHaveBag;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLabelTitle;

  /**
   * Null until setFragment runs.
   */
  @Bindable
  protected BagFragment mFragment;

  /**
   * buttonDoNotHaveBag comes before buttonHaveBag. Both are Buttons, so swapping the arguments
   * compiles but swaps the fields.
   */
  protected BagChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDoNotHaveBag,
      Button buttonHaveBag,
      ImageView imageIcon,
      TextView textDescription,
      TextView textLabelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoNotHaveBag = buttonDoNotHaveBag;
    this.buttonHaveBag = buttonHaveBag;
    this.imageIcon = imageIcon;
    this.textDescription = textDescription;
    this.textLabelTitle = textLabelTitle;
  }

  public abstract void setFragment(@Nullable BagFragment fragment);

  @Nullable
  public BagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static BagChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BagChoiceBinding>inflateInternal(inflater, R.layout.fragment_bag, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BagChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<BagChoiceBinding>inflateInternal(inflater, R.layout.fragment_bag, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BagChoiceBinding bind(@NonNull View view) {
    // Expects the root view of fragment_bag.
    return (BagChoiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bag);
  }
}
