/*
 * Declares the id-bearing views and the view-model variable of the waiting-lobby status layout as
 * one abstract binding type. A subclass fills every view field once through the protected
 * constructor and implements setViewModel. Callers obtain an instance only through the static
 * inflate or bind methods, which go through the data binding runtime with its default component
 * and the layout id, and then read views straight from the public final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.viewModels.registry.CompleteRegisterViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_status_registered_waiting_lobby.xml: its views with ids and its variables. CompleteRegisterBinding binds them.
 */
public abstract class LayoutStatusRegisteredWaitingLobbyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewInformation;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final ConstraintLayout constraintLayoutCard;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewIconCard;

  @NonNull
  public final ImageView imageViewIconPlayer;

  @NonNull
  public final ImageView videoPreviewImage;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  @NonNull
  public final ConstraintLayout linearLayoutVideo;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewCardSubtitle;

  @NonNull
  public final TextView textViewCardTitle;

  @NonNull
  public final TextView textViewSubtitleVideo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleVideo;

  /**
   * Only subclass code writes this; getViewModel returns whatever was last stored here, or null
   * before that.
   */
  @Bindable
  protected CompleteRegisterViewModel viewModel;

  /**
   * Receives each view already located in the inflated hierarchy; the fields are final, so a
   * binding never points at a different view after construction.
   */
  protected LayoutStatusRegisteredWaitingLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewInformation,
      CardView cardViewVideo,
      ConstraintLayout constraintLayoutCard,
      ImageView imageViewIcon,
      ImageView imageViewIconCard,
      ImageView imageViewIconPlayer,
      ImageView videoPreviewImage,
      LinearLayout linearLayoutTitle,
      ConstraintLayout linearLayoutVideo,
      SwipeRefreshLayout swipeRefresh,
      TextView textViewCardSubtitle,
      TextView textViewCardTitle,
      TextView textViewSubtitleVideo,
      TextView textViewTitle,
      TextView textViewTitleVideo) {
    // _localFieldCount is the number of observable fields the subclass tracks; the base class
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewInformation = cardViewInformation;
    this.cardViewVideo = cardViewVideo;
    this.constraintLayoutCard = constraintLayoutCard;
    this.imageViewIcon = imageViewIcon;
    this.imageViewIconCard = imageViewIconCard;
    this.imageViewIconPlayer = imageViewIconPlayer;
    this.videoPreviewImage = videoPreviewImage;
    this.linearLayoutTitle = linearLayoutTitle;
    this.linearLayoutVideo = linearLayoutVideo;
    this.swipeRefresh = swipeRefresh;
    this.textViewCardSubtitle = textViewCardSubtitle;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewSubtitleVideo = textViewSubtitleVideo;
    this.textViewTitle = textViewTitle;
    this.textViewTitleVideo = textViewTitleVideo;
  }

  /**
   * Left to the subclass; getViewModel only sees the value if the subclass stores it in viewModel.
   */
  public abstract void setViewModel(@Nullable CompleteRegisterViewModel viewModel);

  /**
   * Returns null until a subclass has stored a view model.
   */
  @Nullable
  public CompleteRegisterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with the given parent supplying layout parameters; when attachToRoot is true the
   * inflated tree is also added to root.
   */
  @NonNull
  public static LayoutStatusRegisteredWaitingLobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutStatusRegisteredWaitingLobbyBinding>inflateInternal(inflater, R.layout.layout_status_registered_waiting_lobby, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so parent layout parameters
   * are not applied until the caller adds the root somewhere.
   */
  @NonNull
  public static LayoutStatusRegisteredWaitingLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutStatusRegisteredWaitingLobbyBinding>inflateInternal(inflater, R.layout.layout_status_registered_waiting_lobby, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding around a view already inflated from this layout, without inflating again;
   * the layout id tells the runtime which binding class to create.
   */
  public static LayoutStatusRegisteredWaitingLobbyBinding bind(@NonNull View view) {
    return (LayoutStatusRegisteredWaitingLobbyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_status_registered_waiting_lobby);
  }
}
