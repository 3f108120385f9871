/*
 * Holds the two checkboxes, the token image and the two title texts of a confirmation item as
 * typed fields. It has no bound variables and no inflate or bind helpers, so the fields are set
 * only through this constructor.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of ConfirmationItemBinding: its views with ids and its variables. ConfirmationItemBinding binds them.
 */
public abstract class BaseBinding7 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxOrderIdConfirm;

  @NonNull
  public final CheckBox checkBoxPluConfirm;

  @NonNull
  public final ImageView imageViewToken;

  @NonNull
  public final TextView textViewOrderIdTitle;

  @NonNull
  public final TextView textViewPluTitle;

  /**
   * Order-sensitive: the two CheckBoxes share a type, as do the two TextViews, so swapped
   * arguments still compile.
   */
  protected BaseBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxOrderIdConfirm,
      CheckBox checkBoxPluConfirm,
      ImageView imageViewToken,
      TextView textViewOrderIdTitle,
      TextView textViewPluTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxOrderIdConfirm = checkBoxOrderIdConfirm;
    this.checkBoxPluConfirm = checkBoxPluConfirm;
    this.imageViewToken = imageViewToken;
    this.textViewOrderIdTitle = textViewOrderIdTitle;
    this.textViewPluTitle = textViewPluTitle;
  }
}
