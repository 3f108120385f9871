/*
 * Concrete data binding for a chat bubble with four included step layouts, driven by a
 * ChatBubbleUiState. setViewModel stores the model and sets bit 16, and onFieldChange turns change
 * notices from the included bindings into step bits. executeBindings snapshots and clears the
 * flags under the object lock and pushes model values into the views when bit 16 or 32 is set. It
 * then executes each included binding. The private constructor takes the 17-slot array from
 * mapBindings, passes the views to ViewChatBubbleBinding and ends with invalidateAll.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.storekeeper.R;

/**
 * Data binding for the chat bubble with four included tooltip step layouts. In dirtyFlags, bits 1,
 * 2, 4 and 8 track the included step bindings, 16 the view model and 32 a full invalidate. Bits
 * 64/128 and 256/512 are set inside executeBindings for the collapsed and changePadding branches.
 */
public class TooltipBubbleStepsBinding extends ViewChatBubbleBinding {
    /**
     * 17 binding slots; setIncludes puts the four step layouts inside the view at slot 0 and
     * places them in slots 13 to 16, matched by position across the name, slot and layout arrays.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    /**
     * Shared by every method below; each read or write happens inside synchronized (this).
     */
    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_tooltip_bubble_step_1", "layout_tooltip_bubble_step_2", "layout_tooltip_bubble_step_3", "layout_tooltip_bubble_step_4"}, new int[]{13, 14, 15, 16}, new int[]{R.layout.layout_tooltip_bubble_step_1, R.layout.layout_tooltip_bubble_step_2, R.layout.layout_tooltip_bubble_step_3, R.layout.layout_tooltip_bubble_step_4});
        sparseIds = null;
    }

    public TooltipBubbleStepsBinding(DataBindingComponent bindingComponent, View view) {
        // 17 must equal the slot count of includedLayouts, since the private constructor reads
        // indexes up to 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, sparseIds));
    }

    /**
     * fieldId 0 means the whole step1 object changed; only then is bit 1 set and true returned,
     * and any other field returns false.
     */
    private boolean onChangeStep1(ChatItemBottomBinding step1Binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 4, not bit 2, because step2 arrives as local field 2; see onFieldChange.
     */
    private boolean onChangeStep2(ButtonPairBinding buttonPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStep3(ChatItemBottomBinding step3Binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStep4(ChatItemBottomBinding chatItemBottomBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Own flags are read under the lock and the steps are asked outside it; any pending step alone
     * makes this return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.step1.hasPendingBindings() || this.step2.hasPendingBindings() || this.step3.hasPendingBindings() || this.step4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 32, which executeBindings treats like a view model change through the 48
            // mask.
            this.dirtyFlags = 32L;
        }
        // Each step is invalidated too, so its own next pass rebinds everything.
        this.step1.invalidateAll();
        this.step2.invalidateAll();
        this.step3.invalidateAll();
        this.step4.invalidateAll();
        requestRebind();
    }

    /**
     * Each local field N sets bit 1 << N: 0 is step1 (bit 1), 1 is step3 (bit 2), 2 is step2 (bit
     * 4) and 3 is step4 (bit 8). Ids above 3 are not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeStep4((ChatItemBottomBinding) object, fieldId);
                }
                return onChangeStep2((ButtonPairBinding) object, fieldId);
            }
            return onChangeStep3((ChatItemBottomBinding) object, fieldId);
        }
        return onChangeStep1((ChatItemBottomBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 100 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; other ids return false and the value is ignored.
        if (100 != variableId) {
            return false;
        }
        setViewModel((ChatBubbleUiState) variable);
        return true;
    }

    @Override
    public void setViewModel(ChatBubbleUiState chatBubbleUiState) {
        // Bit 16 makes the next executeBindings pass reread every view model property.
        this.mViewModel = chatBubbleUiState;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Listeners observing property 100 on this binding are notified, then a rebind is
        // scheduled to run executeBindings.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change arriving during
            // this pass sets new bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatBubbleUiState uiState = this.mViewModel;
        float bubbleMargin = 0.0f;
        CharSequence labelChat = null;
        Drawable fabDrawable = null;
        // userCount is only set from a non-null model, so a null model shows a 0 counter on
        // notificationBadge.
        int userCount = 0;
        // 48 is 16 | 32, a new model or a full invalidate. Step bits 1 to 8 alone give 0 here, so
        // only the included bindings run at the end.
        long viewModelDirty = dirty & 48;
        boolean showLiberationAction;
        boolean showCallAction;
        int supportCount;
        boolean showChatAction;
        boolean chatEnabled;
        boolean showBadge;
        boolean expanded;
        int totalCount;
        boolean enableCallUser;
        boolean showUserBadge;
        boolean showSupportBadge;
        int notCollapsed;
        if (viewModelDirty != 0) {
            int collapsed;
            boolean changePadding;
            // A null view model yields false and 0 for every flag and count, a null label and
            // userCount 0. collapsed 0 then leaves constraintLayoutRoot and the close button clickable and
            // shows the cancel icon.
            if (uiState != null) {
                supportCount = uiState.getSupportCount();
                showUserBadge = uiState.getShowUserBadge();
                showChatAction = uiState.getShowChatAction();
                showSupportBadge = uiState.getShowSupportBadge();
                showCallAction = uiState.getShowCallAction();
                labelChat = uiState.getLabelChat();
                showLiberationAction = uiState.getShowLiberationAction();
                chatEnabled = uiState.isChatEnabled();
                userCount = uiState.getUserCount();
                collapsed = uiState.isCollapsed() ? 1 : 0;
                changePadding = uiState.getChangePadding();
                expanded = uiState.isExpanded();
                totalCount = uiState.getTotalCount();
                enableCallUser = uiState.getEnableCallUser();
                showBadge = uiState.getShowBadge();
            } else {
                supportCount = 0;
                showUserBadge = false;
                showChatAction = false;
                showSupportBadge = false;
                showCallAction = false;
                showLiberationAction = false;
                chatEnabled = false;
                collapsed = 0;
                showBadge = false;
                changePadding = false;
                expanded = false;
                totalCount = 0;
                enableCallUser = false;
            }
            // The test repeats the enclosing one, so it always holds; it records the collapsed
            // branch as 128, otherwise 64.
            if (viewModelDirty != 0) {
                dirty |= collapsed != 0 ? 128L : 64L;
            }
            // (dirty & 48) equals viewModelDirty, so this too always holds; 512 records
            // changePadding true, 256 false.
            if ((dirty & 48) != 0) {
                dirty |= changePadding ? 512L : 256L;
            }
            // Collapsed shows the chat icon on the main button, otherwise the cancel icon; both
            // are resolved through floatingButtonMainChat's context.
            fabDrawable = collapsed != 0 ? ResourceCompat.getDrawable(this.floatingButtonMainChat.getContext(), R.drawable.ic_message_chat_bubble)
                    : ResourceCompat.getDrawable(this.floatingButtonMainChat.getContext(), R.drawable.ic_icon_general_cancel);
            // Flips 0 and 1. For example, collapsed 1 gives 0, so constraintLayoutRoot and floatingButtonSupport are
            // not clickable.
            notCollapsed = collapsed ^ 1;
            // changePadding picks chat_bubble_checkout_state_margin, otherwise spacing_medium;
            // getDimension returns the value in pixels for the current display metrics.
            bubbleMargin = this.constraintLayoutRoot.getResources().getDimension(changePadding ? R.dimen.chat_bubble_checkout_state_margin : R.dimen.spacing_medium);
        } else {
            // These values exist only for definite assignment; the update block below needs the
            // same 48 bits, so it never reads them.
            labelChat = null;
            expanded = false;
            showUserBadge = false;
            notCollapsed = 0;
            enableCallUser = false;
            chatEnabled = false;
            showChatAction = false;
            showCallAction = false;
            showLiberationAction = false;
            totalCount = 0;
            showBadge = false;
            supportCount = 0;
            showSupportBadge = false;
        }
        // Same test as viewModelDirty: every view below is updated together or not at all.
        if ((dirty & 48) != 0) {
            this.notificationBadge.setCounter(userCount);
            ViewBinding.setVisibleIf(this.notificationBadge, showUserBadge);
            ViewBackgroundAdapter.setMargin(this.constraintLayoutRoot, bubbleMargin);
            this.constraintLayoutRoot.setClickable(notCollapsed != 0);
            // The call button's clicks follow enableCallUser while its visibility follows
            // showCallAction, so it can be visible but not clickable; the liberation button uses
            // one flag for both.
            this.floatingButtonCalluser.setClickable(enableCallUser);
            ViewBinding.setVisibleIf(this.floatingButtonCalluser, showCallAction);
            this.floatingButtonLiberation.setClickable(showLiberationAction);
            ViewBinding.setVisibleIf(this.floatingButtonLiberation, showLiberationAction);
            ImageBindings.setDrawable(this.floatingButtonMainChat, fabDrawable);
            // chatEnabled drives both the clickability and the enabled state of the messages
            // button, and showChatAction its visibility.
            this.floatingButtonMessages.setClickable(chatEnabled);
            this.floatingButtonMessages.setEnabled(chatEnabled);
            ViewBinding.setVisibleIf(this.floatingButtonMessages, showChatAction);
            // expanded shows floatingButtonSupport and textAuthor, but the button's clickability
            // follows notCollapsed, not expanded.
            ViewBinding.setVisibleIf(this.floatingButtonSupport, expanded);
            this.floatingButtonSupport.setClickable(notCollapsed != 0);
            // Each badge gets its counter and visibility from its own pair: totalCount with
            // showBadge here, supportCount with showSupportBadge next.
            this.notificationBadgeSecondary.setCounter(totalCount);
            ViewBinding.setVisibleIf(this.notificationBadgeSecondary, showBadge);
            this.notificationBadgeAlt.setCounter(supportCount);
            ViewBinding.setVisibleIf(this.notificationBadgeAlt, showSupportBadge);
            // textMessage shows with the call action and textTime with the liberation action, the
            // same flags as their buttons.
            ViewBinding.setVisibleIf(this.textMessage, showCallAction);
            ViewBinding.setVisibleIf(this.textTime, showLiberationAction);
            ViewBinding.setVisibleIf(this.textAuthor, expanded);
            TextViewBindingAdapter.setText(this.textStatus, labelChat);
            ViewBinding.setVisibleIf(this.textStatus, showChatAction);
        }
        // Runs on every pass, whatever bits were set here, so step-only changes still reach the
        // included bindings.
        ViewDataBinding.executeBindingsOn(this.step1);
        ViewDataBinding.executeBindingsOn(this.step2);
        ViewDataBinding.executeBindingsOn(this.step3);
        ViewDataBinding.executeBindingsOn(this.step4);
    }

    private TooltipBubbleStepsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 local fields, one per included step. Slot 0 is the ConstraintLayout holding the steps,
        // and slots 13 to 16 are the step bindings in setIncludes order.
        super(bindingComponent, view, 4, (IconNotification) bindings[8], (ConstraintLayout) bindings[0], (ImageButton) bindings[9], (ImageButton) bindings[11], (FloatingActionButton) bindings[1], (ImageButton) bindings[6], (ImageButton) bindings[3], (IconNotification) bindings[2], (ChatItemBottomBinding) bindings[13], (ButtonPairBinding) bindings[14], (ChatItemBottomBinding) bindings[15], (ChatItemBottomBinding) bindings[16], (IconNotification) bindings[5], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[7]);
        // All bits set, so the first pass binds everything. invalidateAll() below then resets them to 32.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views.
        this.notificationBadge.setTag(null);
        this.constraintLayoutRoot.setTag(null);
        this.floatingButtonCalluser.setTag(null);
        this.floatingButtonLiberation.setTag(null);
        this.floatingButtonMainChat.setTag(null);
        this.floatingButtonMessages.setTag(null);
        this.floatingButtonSupport.setTag(null);
        this.notificationBadgeSecondary.setTag(null);
        // Makes a step's rebind requests go through this binding, so the steps are executed inside
        // this binding's pass.
        setContainedBinding(this.step1);
        setContainedBinding(this.step2);
        setContainedBinding(this.step3);
        setContainedBinding(this.step4);
        this.notificationBadgeAlt.setTag(null);
        this.textMessage.setTag(null);
        this.textTime.setTag(null);
        this.textAuthor.setTag(null);
        this.textStatus.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
