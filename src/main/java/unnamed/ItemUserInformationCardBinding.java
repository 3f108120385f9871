/*
 * Exposes the button, icon, description and title views of the item_user_information_card layout,
 * along with the bound InformationCardModelView. It creates instances by inflating the layout or
 * by attaching to an already inflated view. Only subclasses write the item, through the abstract
 * setItem. getItem reads it back without any rebinding. Every factory passes DataBindingUtil's
 * default binding component.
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

import com.valvavan.rennenia.ui.modelViews.InformationCardModelView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_user_information_card.xml: its views with ids and its variables.
 * ItemUserInformationCardBindingImpl binds them.
 */
public abstract class ItemUserInformationCardBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Marked Bindable so it receives an id in BR. It is null until setItem is called, and the
   * subclass reads it when it writes the views.
   */
  @Bindable
  protected InformationCardModelView mItem;

  protected ItemUserInformationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageViewIcon, TextView textViewDescription, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * ItemUserInformationCardBindingImpl stores the item, marks it dirty and requests a rebind. It
   * accepts null, which later blanks the texts.
   */
  public abstract void setItem(@Nullable InformationCardModelView item);

  /**
   * Returns the last value given to setItem, which may be null. It never reads anything back from
   * the views.
   */
  @Nullable
  public InformationCardModelView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserInformationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives layout parameters without adding the view to
    // root.
    return ViewDataBinding.<ItemUserInformationCardBinding>inflateInternal(inflater,
        R.layout.item_user_information_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserInformationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemUserInformationCardBinding>inflateInternal(inflater,
        R.layout.item_user_information_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_user_information_card, because that layout
   * id selects the binding class.
   */
  public static ItemUserInformationCardBinding bind(@NonNull View view) {
    return (ItemUserInformationCardBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_user_information_card);
  }
}
