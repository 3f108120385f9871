/*
 * Abstract data binding that keeps only the included toolbar binding. The action button, icon,
 * text and title views it receives are passed in but not stored as fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding includedBinding;

  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, ImageView icon, ViewToolbarBinding includedBinding, TextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }
}
