package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.components.ui.button.CountdownButtonView;
import com.valvavan.components.ui.button.OutlinedButtonView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_slot_guided_experience.xml: the views and variables that its callers use.
 */
public abstract class SlotGuidedExperienceBinding extends ViewDataBinding {
  @NonNull
  public final OutlinedButtonView backButton;

  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final CountdownButtonView countdownButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View itemSlot;

  @NonNull
  public final ImageView slotItemIcon;

  @NonNull
  public final TextView slotItemText;

  @NonNull
  public final RecyclerView slotItemsRecycler;

  protected SlotGuidedExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutlinedButtonView backButton,
      LinearLayout containerIndicator,
      CountdownButtonView countdownButton,
      TextView headerText,
      View itemSlot,
      ImageView slotItemIcon,
      TextView slotItemText,
      RecyclerView slotItemsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerIndicator = containerIndicator;
    this.countdownButton = countdownButton;
    this.headerText = headerText;
    this.itemSlot = itemSlot;
    this.slotItemIcon = slotItemIcon;
    this.slotItemText = slotItemText;
    this.slotItemsRecycler = slotItemsRecycler;
  }

  @NonNull
  public static SlotGuidedExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SlotGuidedExperienceBinding>inflateInternal(inflater, R.layout.fragment_slot_guided_experience, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlotGuidedExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SlotGuidedExperienceBinding>inflateInternal(inflater, R.layout.fragment_slot_guided_experience, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SlotGuidedExperienceBinding bind(@NonNull View view) {
    return (SlotGuidedExperienceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slot_guided_experience);
  }
}
