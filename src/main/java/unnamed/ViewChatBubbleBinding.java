/*
 * Abstract binding for the chat bubble layout. It holds typed references to the layout's views and
 * included step bindings, the current ChatBubbleUiState, and static inflate helpers. The
 * constructor only stores what it is handed, and subclasses supply setViewModel. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.view_chat_bubble, and the result is cast
 * to this type.
 */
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

public abstract class ViewChatBubbleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayoutRoot;
    @NonNull
    public final ImageButton floatingButtonSupport;
    @NonNull
    public final ImageButton floatingButtonLiberation;
    @NonNull
    public final ImageButton floatingButtonMessages;
    @NonNull
    public final ImageButton floatingButtonCalluser;
    @NonNull
    public final FloatingActionButton floatingButtonMainChat;
    /**
     * step1, step3 and step4 are ChatItemBottomBinding layouts while step2 is a ButtonPairBinding,
     * so the four steps do not share one type.
     */
    @NonNull
    public final ChatItemBottomBinding step4;
    @NonNull
    public final ButtonPairBinding step2;
    @NonNull
    public final ChatItemBottomBinding step1;
    @NonNull
    public final ChatItemBottomBinding step3;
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
    /**
     * Read back by getViewModel, and null until it is assigned.
     */
    protected ChatBubbleUiState mViewModel;

    /**
     * The parameter order differs from the field order: NotificationBadge comes first and
     * NotificationBadgeAlt after Step4. Callers must therefore pass views in parameter order, or
     * same-typed views such as the badges or the ImageButtons will silently swap.
     */
    protected ViewChatBubbleBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
    , final IconNotification NotificationBadge, final ConstraintLayout ConstraintLayoutRoot, final ImageButton FloatingButtonCalluser, final ImageButton FloatingButtonLiberation, final FloatingActionButton FloatingButtonMainChat, final ImageButton FloatingButtonMessages, final ImageButton FloatingButtonSupport, final IconNotification NotificationBadgeSecondary, final ChatItemBottomBinding Step1, final ButtonPairBinding Step2, final ChatItemBottomBinding Step3, final ChatItemBottomBinding Step4, final IconNotification NotificationBadgeAlt, final TextView TextMessage, final TextView TextTime, final TextView TextAuthor, final TextView TextStatus) {
        // _localFieldCount tells the base class how many observed fields the concrete binding will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutRoot = ConstraintLayoutRoot;
        this.floatingButtonSupport = FloatingButtonSupport;
        this.floatingButtonLiberation = FloatingButtonLiberation;
        this.floatingButtonMessages = FloatingButtonMessages;
        this.floatingButtonCalluser = FloatingButtonCalluser;
        this.floatingButtonMainChat = FloatingButtonMainChat;
        this.step4 = Step4;
        this.step2 = Step2;
        this.step1 = Step1;
        this.step3 = Step3;
        this.notificationBadge = NotificationBadge;
        this.notificationBadgeAlt = NotificationBadgeAlt;
        this.notificationBadgeSecondary = NotificationBadgeSecondary;
        this.textAuthor = TextAuthor;
        this.textMessage = TextMessage;
        this.textStatus = TextStatus;
        this.textTime = TextTime;
    }

    public abstract void setViewModel(
            @Nullable ChatBubbleUiState ViewModel);

    @Nullable
    public ChatBubbleUiState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewChatBubbleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewChatBubbleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // inflateInternal inflates view_chat_bubble into root, attaching it only when attachToRoot
        // is true, and returns the binding created for that layout. The cast holds as long as that
        // binding extends this class.
        return (ViewChatBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_bubble, root, attachToRoot, bindingComponent);
    }
}
