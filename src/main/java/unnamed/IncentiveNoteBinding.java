/*
 * Declares the typed handle for the incentive_note layout. It exposes a title text and an icon
 * image, fixed at construction, plus one bindable NoteIncentive variable whose setter the subclass
 * provides. Instances come from the inflate methods or from bind on an existing view, each using
 * the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for incentive_note.xml: the views and variables that its callers use.
 */
public abstract class IncentiveNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Returned by getIncentiveNote. It is null until setIncentiveNote is called on the subclass.
   */
  @Bindable
  protected NoteIncentive mIncentiveNote;

  protected IncentiveNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView imageViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageViewIcon = imageViewIcon;
  }

  public abstract void setIncentiveNote(@Nullable NoteIncentive incentiveNote);

  @Nullable
  public NoteIncentive getIncentiveNote() {
    return mIncentiveNote;
  }

  @NonNull
  public static IncentiveNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. root also provides the
    // layout parameters.
    return ViewDataBinding.<IncentiveNoteBinding>inflateInternal(inflater, R.layout.incentive_note, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncentiveNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<IncentiveNoteBinding>inflateInternal(inflater, R.layout.incentive_note, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static IncentiveNoteBinding bind(@NonNull View view) {
    // Valid only for a view inflated from incentive_note. Otherwise the cast fails.
    return (IncentiveNoteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.incentive_note);
  }
}
