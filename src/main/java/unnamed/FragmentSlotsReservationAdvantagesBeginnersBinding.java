/*
 * Declares the typed view fields of the fragment_slots_reservation_advantages_beginners layout:
 * three groups of an image, a title and a subtitle, plus one extra title. Each field is a final
 * reference that the subclass hands in at construction. Callers get an instance through inflate,
 * which builds the view tree and its binding together, or through bind, which wraps a view tree
 * already inflated from this layout. Both paths use the default DataBindingComponent, so any
 * binding adapters come from that global default.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_slots_reservation_advantages_beginners.xml: its views with ids and its variables. EarningsTipsBinding binds them.
 */
public abstract class FragmentSlotsReservationAdvantagesBeginnersBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so fragments read them directly and they are fixed once
   * construction ends.
   */
  @NonNull
  public final ImageView imageViewCalendarCheck;

  @NonNull
  public final ImageView imageViewGraphicUp;

  @NonNull
  public final ImageView imageViewMoneyCash;

  @NonNull
  public final TextView textViewSubtitleCalendarCheck;

  @NonNull
  public final TextView textViewSubtitleGraphicUp;

  @NonNull
  public final TextView textViewSubtitleMoneyCash;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleCalendarCheck;

  @NonNull
  public final TextView textViewTitleGraphicUp;

  @NonNull
  public final TextView textViewTitleMoneyCash;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the concrete binding will
   * register. The ten views arrive already cast from the bindings array and are stored as they
   * are.
   */
  protected FragmentSlotsReservationAdvantagesBeginnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCalendarCheck,
      ImageView imageViewGraphicUp,
      ImageView imageViewMoneyCash,
      TextView textViewSubtitleCalendarCheck,
      TextView textViewSubtitleGraphicUp,
      TextView textViewSubtitleMoneyCash,
      TextView textViewTitle,
      TextView textViewTitleCalendarCheck,
      TextView textViewTitleGraphicUp,
      TextView textViewTitleMoneyCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCalendarCheck = imageViewCalendarCheck;
    this.imageViewGraphicUp = imageViewGraphicUp;
    this.imageViewMoneyCash = imageViewMoneyCash;
    this.textViewSubtitleCalendarCheck = textViewSubtitleCalendarCheck;
    this.textViewSubtitleGraphicUp = textViewSubtitleGraphicUp;
    this.textViewSubtitleMoneyCash = textViewSubtitleMoneyCash;
    this.textViewTitle = textViewTitle;
    this.textViewTitleCalendarCheck = textViewTitleCalendarCheck;
    this.textViewTitleGraphicUp = textViewTitleGraphicUp;
    this.textViewTitleMoneyCash = textViewTitleMoneyCash;
  }

  /**
   * Inflates the layout with root as parent and adds it to root only when attachToRoot is true.
   * When root is null, the layout parameters of the layout's top element are not applied.
   */
  @NonNull
  public static FragmentSlotsReservationAdvantagesBeginnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSlotsReservationAdvantagesBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_reservation_advantages_beginners, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, for callers that add the view
   * themselves.
   */
  @NonNull
  public static FragmentSlotsReservationAdvantagesBeginnersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSlotsReservationAdvantagesBeginnersBinding>inflateInternal(inflater, R.layout.fragment_slots_reservation_advantages_beginners, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The layout id
   * passed in selects which binding class is built for the view.
   */
  public static FragmentSlotsReservationAdvantagesBeginnersBinding bind(@NonNull View view) {
    return (FragmentSlotsReservationAdvantagesBeginnersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_slots_reservation_advantages_beginners);
  }
}
