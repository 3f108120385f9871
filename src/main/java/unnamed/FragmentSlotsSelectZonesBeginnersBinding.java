/*
 * Declares the typed fields of the fragment_slots_select_zones_beginners layout, a LinearLayout
 * map container and a zones RecyclerView, plus a SlotsBeginnersViewModel variable. The subclass
 * implements setViewModel and so decides whether a new view model triggers a rebind. getViewModel
 * just returns the stored field. inflate and bind create the binding through the default
 * DataBindingComponent.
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

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel;

/**
 * Binding base for fragment_slots_select_zones_beginners.xml: the views and variables that its callers use.
 */
public abstract class FragmentSlotsSelectZonesBeginnersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final RecyclerView zones;

  @Bindable
  protected SlotsBeginnersViewModel mViewModel;

  /**
   * Both views arrive already cast from the bindings array and are stored as they are.
   */
  protected FragmentSlotsSelectZonesBeginnersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mapContainer, RecyclerView zones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
    this.zones = zones;
  }

  /**
   * May be given null, and the subclass's click handling then ignores taps.
   */
  public abstract void setViewModel(@Nullable SlotsBeginnersViewModel viewModel);

  @Nullable
  public SlotsBeginnersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSlotsSelectZonesBeginnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSlotsSelectZonesBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_select_zones_beginners, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlotsSelectZonesBeginnersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSlotsSelectZonesBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_select_zones_beginners, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSlotsSelectZonesBeginnersBinding bind(@NonNull View view) {
    return (FragmentSlotsSelectZonesBeginnersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slots_select_zones_beginners);
  }
}
