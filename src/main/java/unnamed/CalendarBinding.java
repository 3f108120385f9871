/*
 * Abstract binding for the future-level incentive dialog: twelve non-null view references that the
 * constructor sets once, plus static helpers that inflate or bind that dialog layout through the
 * data-binding library's default component. Callers reach the close and action buttons, the title,
 * the description and the three level containers with their images through these fields instead of
 * looking views up by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_future_level_incentive.xml: the views and variables that its callers use.
 */
public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final Button buttonLevelAction;

  @NonNull
  public final FrameLayout containerLevel1;

  @NonNull
  public final FrameLayout containerLevel2;

  @NonNull
  public final FrameLayout containerLevel3;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageViewContainerLevel1;

  @NonNull
  public final ImageView imageViewContainerLevel2;

  @NonNull
  public final ImageView imageViewContainerLevel3;

  @NonNull
  public final ImageView imageViewIconLevelRt;

  @NonNull
  public final TextView textLevelRt;

  @NonNull
  public final TextView title;

  /**
   * Parameters must keep this order, because the subclass passes the found views positionally; two
   * of the same type, such as the level containers, could be swapped without any error and the
   * wrong view would be bound.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose,
      Button buttonLevelAction,
      FrameLayout containerLevel1,
      FrameLayout containerLevel2,
      FrameLayout containerLevel3,
      TextView description,
      ImageView imageViewContainerLevel1,
      ImageView imageViewContainerLevel2,
      ImageView imageViewContainerLevel3,
      ImageView imageViewIconLevelRt,
      TextView textLevelRt,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonLevelAction = buttonLevelAction;
    this.containerLevel1 = containerLevel1;
    this.containerLevel2 = containerLevel2;
    this.containerLevel3 = containerLevel3;
    this.description = description;
    this.imageViewContainerLevel1 = imageViewContainerLevel1;
    this.imageViewContainerLevel2 = imageViewContainerLevel2;
    this.imageViewContainerLevel3 = imageViewContainerLevel3;
    this.imageViewIconLevelRt = imageViewIconLevelRt;
    this.textLevelRt = textLevelRt;
    this.title = title;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters; with true the dialog view is
   * also added to it.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.dialog_future_level_incentive, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.dialog_future_level_incentive, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the layout id selects which binding the library
   * builds for it.
   */
  public static CalendarBinding bind(@NonNull View view) {
    return (CalendarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_future_level_incentive);
  }
}
