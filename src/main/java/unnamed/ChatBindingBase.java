/*
 * Gives the chat screen layout's views with ids as public final fields, together with the bindable
 * chat view model. Callers reach the views directly, for example editTextMessage for input and
 * recyclerViewChat for the message list. The two inflate overloads inflate activity_chat through
 * inflateInternal with the default component, and bind wraps a root that was already inflated. The
 * subclass implements setViewModel, and getViewModel returns what it last stored, or null before
 * any.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_chat.xml: its views with ids and its variables. StorekeeperChatBinding binds them.
 */
public abstract class ChatBindingBase extends ViewDataBinding {
  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageViewBig;

  @NonNull
  public final ImageView imageViewMicrophone;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ConstraintLayout reportPriceDifferences;

  @NonNull
  public final RelativeLayout disposables;

  @NonNull
  public final Chronometer messageLiveData;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final TextView textViewNoMessages;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel stores a model; getViewModel hands it back unchanged.
   */
  @Bindable
  protected StorekeeperChatViewModel viewModel;

  /**
   * Ten views arrive already found by the subclass and are assigned in the order they are
   * declared; _localFieldCount goes to the base class.
   */
  protected ChatBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextMessage,
      ImageView imageViewBig,
      ImageView imageViewMicrophone,
      ImageView imageViewCamera,
      ConstraintLayout reportPriceDifferences,
      RelativeLayout disposables,
      Chronometer messageLiveData,
      RecyclerView recyclerViewChat,
      TextView textViewNoMessages,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextMessage = editTextMessage;
    this.imageViewBig = imageViewBig;
    this.imageViewMicrophone = imageViewMicrophone;
    this.imageViewCamera = imageViewCamera;
    this.reportPriceDifferences = reportPriceDifferences;
    this.disposables = disposables;
    this.messageLiveData = messageLiveData;
    this.recyclerViewChat = recyclerViewChat;
    this.textViewNoMessages = textViewNoMessages;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass, which stores the model in viewModel.
   */
  public abstract void setViewModel(@Nullable StorekeeperChatViewModel viewModel);

  @Nullable
  public StorekeeperChatViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ChatBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller attaches the view.
    return ViewDataBinding.<ChatBindingBase>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatBindingBase inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root keeps the layout params its own XML sets.
    return ViewDataBinding.<ChatBindingBase>inflateInternal(inflater, R.layout.activity_chat, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ChatBindingBase bind(@NonNull View view) {
    // Valid only for a view inflated from activity_chat; the binding found for it is cast to this
    // base type.
    return (ChatBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
  }
}
