/*
 * Base binding that keeps a time icon and an ETA text view, both handed in by a subclass
 * constructor and fixed from then on.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of ItemTimeEtaBinding: its views with ids and its variables. ItemTimeEtaBinding binds them.
 */
public abstract class ItemTimeEtaBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewTime;

  @NonNull
  public final TextView textViewTimeEta;

  /**
   * Takes the binding component, the root and the local field count for ViewDataBinding, then the
   * two views in order.
   */
  protected ItemTimeEtaBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewTime,
      TextView textViewTimeEta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTime = imageViewTime;
    this.textViewTimeEta = textViewTimeEta;
  }
}
