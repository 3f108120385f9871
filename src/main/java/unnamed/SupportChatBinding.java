/*
 * Abstract data binding for a support chat layout that keeps the send button, message input,
 * message list and status text. The footer, scroll view and two other text views are accepted but
 * not stored. It carries a general request view model and a live support view model in protected
 * fields, whose abstract setters a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.support.live.GeneralRequestViewModel;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;

public abstract class SupportChatBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSendComment;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final TextView statusText;

  /**
   * Either model may be null, since both setters accept null.
   */
  protected GeneralRequestViewModel generalRequestModel;

  protected LiveSupportViewModel liveSupportModel;

  protected SupportChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSendComment, EditText messageInput, LinearLayout footer,
      RecyclerView messagesList, ScrollView scroll, TextView textView1, TextView textView2,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendComment = buttonSendComment;
    this.messageInput = messageInput;
    this.messagesList = messagesList;
    this.statusText = statusText;
  }

  public abstract void setGeneralRequestModel(@Nullable GeneralRequestViewModel generalRequestModel);

  public abstract void setLiveSupportModel(@Nullable LiveSupportViewModel liveSupportModel);
}
