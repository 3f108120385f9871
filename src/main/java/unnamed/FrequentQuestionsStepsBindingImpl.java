/*
 * Connects a layout with two vote images, a thanks text and a title to
 * FrequentQuestionsStepsViewModel. Three LiveData sources (not-helpful, helpful, voted) and the
 * included toolbar binding each set a bit in dirtyFlags when they change. executeBindings later
 * takes and clears those bits and refreshes only the views tied to them. Two ClickHandler
 * listeners route taps through _internalCallbackOnClick to viewModel.sendVote, and clicks are
 * enabled only while no vote is recorded. Until a view model is set, every view gets empty
 * defaults.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

/**
 * Implements ClickHandler.ClickCallback so both listeners call back into this binding with their
 * numeric id.
 */
public class FrequentQuestionsStepsBindingImpl extends FrequentQuestionsStepsBinding implements ClickHandler.ClickCallback {

    /**
     * Declares that slot 5 of the mapped view array holds the view_toolbar include placed inside
     * the root view at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps ids of views without binding expressions to fixed slots 6 to 9 of the array that
     * mapBindings fills.
     */
    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout rootLayout;

    private final TextView thanksText;

    /**
     * Created with id 1; its taps reach case 1 of _internalCallbackOnClick, which calls
     * sendVote(false).
     */
    private final View.OnClickListener upVoteListener;

    /**
     * Created with id 2; its taps reach case 2, which calls sendVote(true).
     */
    private final View.OnClickListener downVoteListener;

    // Dirty bits: 0x1 not-helpful state, 0x2 helpful state, 0x4 toolbar, 0x8 voted state, 0x10 view model.
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[] { "view_toolbar" }, new int[] { 5 }, new int[] { R.layout.view_toolbar });
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_steps, 6);
        VIEW_IDS.put(R.id.recyclerView_frequent_question, 7);
        VIEW_IDS.put(R.id.guideline4, 8);
        VIEW_IDS.put(R.id.textView_opinion_title, 9);
    }

    public FrequentQuestionsStepsBindingImpl(final DataBindingComponent root0, final View root1) {
        // mapBindings fills a 10-slot array from the tagged views, the INCLUDES entry and
        // VIEW_IDS, and the private constructor casts each slot to its view type.
        this(root0, root1, mapBindings(root0, root1, 10, INCLUDES, VIEW_IDS));
    }

    private FrequentQuestionsStepsBindingImpl(final DataBindingComponent root0, final View root1, final Object[] array) {
        // The 4 declares four observable slots, matching ids 0 to 3 in onFieldChange.
        super(root0, root1, 4, (Guideline)array[8], (CardView)array[6], (RecyclerView)array[7], (TextView)array[1], (TextView)array[9], (ImageView)array[2], (ImageView)array[3], (ViewToolbarBinding)array[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.thanksText = (TextView)array[4];
        this.thanksText.setTag((Object)null);
        this.credits.setTag((Object)null);
        this.includedToolbarBackButton.setTag((Object)null);
        this.includedToolbarImage.setTag((Object)null);
        // Registers the toolbar binding as contained in this one, so it is treated as a child
        // binding.
        this.setContainedBinding(this.includedToolbar);
        this.setRootTag(root1);
        this.upVoteListener = new ClickHandler(this, 1);
        this.downVoteListener = new ClickHandler(this, 2);
        // Replaces the -1 above with 0x20 and schedules the first full bind.
        this.invalidateAll();
    }

    /**
     * Reached for slot 1, the helpful LiveData. Only a change reported with id 0 marks bit 0x2,
     * and a true result lets the base class request a rebind.
     */
    private boolean onDownVoteChanged(final LiveData<Boolean> liveData, final int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 2. Bit 0x4 lies in no mask that executeBindings tests, so the only effect
     * is the final executeBindingsOn(includedToolbar).
     */
    private boolean onToolbarChanged(final ViewToolbarBinding toolbarBinding4, final int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 0, the not-helpful LiveData. Bit 0x1 lies in mask 0x31, which redraws the
     * includedToolbarBackButton vote image.
     */
    private boolean onUpVoteChanged(final LiveData<Boolean> liveData, final int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for slot 3, the voted LiveData. Bit 0x8 lies in mask 0x38, which drives thanksText
     * visibility and click enabling.
     */
    private boolean onVisibilityChanged(final LiveData<Boolean> liveData, final int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask that executeBindings tests (0x3b, 0x38, 0x32, 0x31,
            // 0x30), so the next pass refreshes every view.
            this.dirtyFlags = 32L;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot given to updateLiveDataRegistration, so this switch fixes which dirty bit
        // each source sets.
        switch (n) {
            case 0: {
                return this.onUpVoteChanged((LiveData<Boolean>)o, n2);
            }
            case 1: {
                return this.onDownVoteChanged((LiveData<Boolean>)o, n2);
            }
            case 2: {
                return this.onToolbarChanged((ViewToolbarBinding)o, n2);
            }
            case 3: {
                return this.onVisibilityChanged((LiveData<Boolean>)o, n2);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData inside the included toolbar is observed under the same
        // lifecycle.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // With no view model, both ids are ignored.
        boolean b = false;
        switch (n) {
            default: {
                return;
            }
            case 1: {
                final FrequentQuestionsStepsViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    b = true;
                }
                if (b) {
                    viewModel.sendVote(false);
                    return;
                }
                return;
            }
            case 2: {
                final FrequentQuestionsStepsViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    b = true;
                }
                if (b) {
                    viewModel2.sendVote(true);
                    return;
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed under the lock, so a change arriving during the bind sets
        // fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FrequentQuestionsStepsViewModel viewModel = this.mViewModel;
        int upVoteRotation;
        boolean buttonsEnabled;
        Drawable upVoteDrawable;
        Drawable downVoteDrawable;
        int downVoteRotation;
        boolean voted;
        String titleValue;
        String thanksMessage;
        // 0x3b covers not-helpful, helpful, voted, view model and invalidate. A toolbar-only
        // change (0x4) falls to the defaults in the else branch.
        if ((0x3bL & dirtyFlags) != 0L) {
            downVoteRotation = 180;
            final long upVoteFlags = dirtyFlags & 0x31L;
            if (upVoteFlags != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getNotHelpful();
                }
                else {
                    liveData = null;
                }
                // Registering again on each pass moves observation to the current view model's
                // LiveData, or drops it when the view model is null.
                this.updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null LiveData or a null value into false, so an unset state
                // draws thump_grey turned 180 degrees.
                final boolean selected = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (upVoteFlags != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
                final Context context = this.includedToolbarBackButton.getContext();
                if (selected) {
                    upVoteDrawable = ResourceCompat.getDrawable(context, R.drawable.thumb_black);
                }
                else {
                    upVoteDrawable = ResourceCompat.getDrawable(context, R.drawable.thump_grey);
                }
                // Example: not-helpful true gives thumb_black at 0 degrees; false gives thump_grey
                // at 180.
                upVoteRotation = selected ? 0 : 180;
            }
            else {
                upVoteRotation = 0;
                upVoteDrawable = null;
            }
            // Example: if only the helpful LiveData changed, dirtyFlags is 0x2. Masks 0x31, 0x38
            // and 0x30 are then zero, so only thanksText and includedToolbarImage are refreshed
            // below.
            final long downVoteFlags = dirtyFlags & 0x32L;
            if (downVoteFlags != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getHelpful();
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(1, liveData);
                final boolean selected = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (downVoteFlags != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000L | 0x8000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000L | 0x4000L;
                    }
                }
                // Helpful true keeps the 180-degree starting value with thumb_black; false resets
                // it to 0 with thump_grey.
                if (!selected) {
                    downVoteRotation = 0;
                }
                // The up-vote thanks string follows helpful true, and the down-vote string follows
                // false.
                thanksMessage = this.thanksText.getResources()
                        .getString(selected ? R.string.copy_faqs_vote_thanks_up_vote
                        : R.string.copy_faqs_vote_thanks_down_vote);
                if (selected) {
                    downVoteDrawable = ResourceCompat.getDrawable(this.includedToolbarImage.getContext(), R.drawable.thumb_black);
                }
                else {
                    downVoteDrawable = ResourceCompat.getDrawable(this.includedToolbarImage.getContext(), R.drawable.thump_grey);
                }
            }
            else {
                downVoteDrawable = null;
                thanksMessage = null;
                downVoteRotation = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getVoted();
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(3, liveData);
                voted = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                // A recorded vote disables both vote views and shows thanksText. With no view
                // model, voted stays false and the buttons stay enabled.
                buttonsEnabled = ViewDataBinding.safeUnbox(!voted);
            }
            else {
                buttonsEnabled = false;
                voted = false;
            }
            // The title comes from a plain getter, not LiveData, so it refreshes only on a new
            // view model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                titleValue = viewModel.getTitle();
            }
            else {
                titleValue = null;
            }
        }
        else {
            downVoteRotation = 0;
            upVoteRotation = 0;
            downVoteDrawable = null;
            voted = false;
            thanksMessage = null;
            titleValue = null;
            buttonsEnabled = false;
            upVoteDrawable = null;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewBinding.setVisibleIf(this.thanksText, voted);
            // The third argument of setOnClick also sets clickability, so a voted state leaves
            // both views unclickable.
            ViewBindingAdapter.setOnClick(this.includedToolbarBackButton, this.upVoteListener, buttonsEnabled);
            ViewBindingAdapter.setOnClick(this.includedToolbarImage, this.downVoteListener, buttonsEnabled);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            this.thanksText.setText(thanksMessage);
            ViewBindingAdapter.setBackground(this.includedToolbarImage, downVoteDrawable);
            // View.setRotation exists from API level 11, so older platforms skip the rotation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.includedToolbarImage.setRotation((float)downVoteRotation);
            }
        }
        if ((0x30L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.credits, titleValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewBindingAdapter.setBackground(this.includedToolbarBackButton, upVoteDrawable);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.includedToolbarBackButton.setRotation((float)upVoteRotation);
            }
        }
        // Runs on every pass, so the included toolbar is flushed whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public void setViewModel(final FrequentQuestionsStepsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 lies in every model mask, so all views pick up the new model; 118 is the
            // same id that setVariable accepts.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (118 == n) {
            this.setViewModel((FrequentQuestionsStepsViewModel)o);
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false;
    }
}
