/*
 * Base type for the binding of item_text_incentive: it exposes the layout's one id'd text view and
 * a bindable item model, and builds itself through inflate or bind for that layout. setItemModel
 * is abstract, so a subclass stores the model and decides how it reaches textView. getItemModel
 * returns the stored model, null until one is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_text_incentive.xml: its views with ids and its variables. SpacingTextViewBindingImpl binds them.
 */
public abstract class SpacingTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected ItemTextIncentiveModel itemModel;

  protected SpacingTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view it mapped for that id. The field is final, so it stays that
    // view for the binding's life.
    this.textView = textView;
  }

  public abstract void setItemModel(@Nullable ItemTextIncentiveModel itemModel);

  @Nullable
  public ItemTextIncentiveModel getItemModel() {
    return itemModel;
  }

  @NonNull
  public static SpacingTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_text_incentive and returns the binding the default component builds for it.
    return ViewDataBinding.<SpacingTextViewBinding>inflateInternal(inflater, R.layout.item_text_incentive, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpacingTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SpacingTextViewBinding>inflateInternal(inflater, R.layout.item_text_incentive, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SpacingTextViewBinding bind(@NonNull View view) {
    // The view must come from item_text_incentive, or the cast to this type can fail.
    return (SpacingTextViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_text_incentive);
  }
}
