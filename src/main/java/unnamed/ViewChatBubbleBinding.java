package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.storekeeper.R;

/**
 * Abstract base for view_chat_bubble. A generated subclass supplies setViewModel and the binding
 * logic; the public fields are fixed once constructed.
 */
public abstract class ViewChatBubbleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bubbleLayout;
    @NonNull
    public final ImageButton buttonClose;
    @NonNull
    public final ImageButton buttonCopy;
    @NonNull
    public final ImageButton buttonMenu;
    @NonNull
    public final ImageButton buttonReply;
    @NonNull
    public final FloatingActionButton fabSend;
    @NonNull
    public final ChatItemBottomBinding itemBottom;
    @NonNull
    public final ButtonPairBinding itemCenter;
    @NonNull
    public final ButtonBinding2 itemLeft;
    @NonNull
    public final ChatItemRightBinding itemRight;
    @NonNull
    public final IconNotification notificationBadge;
    @NonNull
    public final IconNotification notificationBadgeAlt;
    @NonNull
    public final IconNotification notificationBadgeSecondary;
    @NonNull
    public final TextView textAuthor;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textTime;
    protected ChatBubbleUiState mViewModel;

    /**
     * Parameters follow layout order, not field order. A subclass must pass the views in exactly
     * this sequence, or fields receive the wrong views.
     */
    protected ViewChatBubbleBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
    , final IconNotification NotificationBadge, final ConstraintLayout BubbleLayout, final ImageButton ButtonReply, final ImageButton ButtonCopy, final FloatingActionButton FabSend, final ImageButton ButtonMenu, final ImageButton ButtonClose, final IconNotification NotificationBadgeSecondary, final ButtonBinding2 ItemLeft, final ButtonPairBinding ItemCenter, final ChatItemRightBinding ItemRight, final ChatItemBottomBinding ItemBottom, final IconNotification NotificationBadgeAlt, final TextView TextMessage, final TextView TextTime, final TextView TextAuthor, final TextView TextStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleLayout = BubbleLayout;
        this.buttonClose = ButtonClose;
        this.buttonCopy = ButtonCopy;
        this.buttonMenu = ButtonMenu;
        this.buttonReply = ButtonReply;
        this.fabSend = FabSend;
        this.itemBottom = ItemBottom;
        this.itemCenter = ItemCenter;
        this.itemLeft = ItemLeft;
        this.itemRight = ItemRight;
        this.notificationBadge = NotificationBadge;
        this.notificationBadgeAlt = NotificationBadgeAlt;
        this.notificationBadgeSecondary = NotificationBadgeSecondary;
        this.textAuthor = TextAuthor;
        this.textMessage = TextMessage;
        this.textStatus = TextStatus;
        this.textTime = TextTime;
    }

    /**
     * Implemented by the subclass, which stores the value in mViewModel. Null is accepted.
     */
    public abstract void setViewModel(
            @Nullable ChatBubbleUiState ViewModel);

    @Nullable
    public ChatBubbleUiState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewChatBubbleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewChatBubbleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The cast holds only while view_chat_bubble produces a binding of this type. Otherwise it
        // throws ClassCastException.
        return (ViewChatBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_bubble, root, attachToRoot, bindingComponent);
    }
}
