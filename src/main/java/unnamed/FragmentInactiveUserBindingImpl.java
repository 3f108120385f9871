/*
 * Binds the inactive-user fragment layout to an InformationCardsViewModel. Two Boolean LiveData
 * values from the view model control whether the incentives card, the content layout and the cards
 * list are visible. The two included layouts, incentivesCard and itemGoal, are child bindings, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both of
 * them. LiveData changes reach onFieldChange and setViewModel, which set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then re-reads only the values whose
 * bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

public class FragmentInactiveUserBindingImpl extends FragmentInactiveUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The array size of 10 matches the binding slots. The two layouts included under slot 1,
        // the inner LinearLayout, are placed in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_card_onboarding_checklist", "item_daily_goal"}, new int[]{4, 5}, new int[]{R.layout.view_card_onboarding_checklist, R.layout.item_daily_goal});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have no binding expressions and are only located by id, in slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_message, 6);
        sViewsWithIds.put(R.id.imageView_icon_incentives, 7);
        sViewsWithIds.put(R.id.textView_incentive_description, 8);
        sViewsWithIds.put(R.id.button_start_incentives, 9);
    }

    // Bit 0: onboarding card visibility, bit 1: header, bit 2: cards state,
    // bit 3: view model, bit 4: full rebind.
    private long mDirtyFlags = -1L;
    private final NestedScrollView mboundView0;
    private final LinearLayout mboundView1;
    private final InformationCardsBinding incentivesCard;

    public FragmentInactiveUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot layout of the ten entries: 0 is the scroll view root, 1 the inner LinearLayout, 2
        // contentLayout, 3 cardsList, 4 and 5 the included bindings, and 6 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    private FragmentInactiveUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the localFieldId values 0 to 2 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 3
                , (Button) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (HeaderBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.contentLayout.setTag(null);
        // Registers the included item binding as a child of this binding.
        setContainedBinding(this.itemGoal);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.incentivesCard = (InformationCardsBinding) bindings[4];
        setContainedBinding(this.incentivesCard);
        this.cardsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x10 is the full-rebind bit. Every mask tested in executeBindings (0x1d, 0x19, 0x1c
            // and 0x18) contains it, so each branch runs on the next pass.
            mDirtyFlags = 0x10L;
        }
        this.incentivesCard.invalidateAll();
        this.itemGoal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while either its own bits or a child binding still have work
        // to do.
        if (this.incentivesCard.hasPendingBindings()) {
            return true;
        }
        if (this.itemGoal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the onboarding-card visibility LiveData registered in executeBindings. Only
     * fieldId 0, a change of the whole value, sets bit 0x1. Any other id returns false, so no
     * rebind is requested.
     */
    private boolean onChangeCardsLoading(LiveData<Boolean> LiveData
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1 by setting bit 0x2. A return of true tells the base class to request a
     * rebind.
     */
    private boolean onChangeChecklistState(HeaderBinding HeaderBinding
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 is the onboarding-card state LiveData. Bit 0x4 reruns the branch guarded by
     * 0x1c, which drives both contentLayout and cardsList.
     */
    private boolean onChangeCardsVisible(LiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The localFieldId is the slot number that was given to updateLiveDataRegistration. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeChecklistState((HeaderBinding) object, fieldId);
            case 2:
                return onChangeCardsVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incentivesCard.setLifecycleOwner(lifecycleOwner);
        this.itemGoal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36 is the generated id of the viewModel variable. Any other id is left unset and
        // reported back as false.
        if (36 == variableId) {
            setViewModel((com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of the 0x19, 0x1c and 0x18 masks, so a new view model refreshes both
            // visibilities and the child card.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next rebind and are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel ViewModel = this.mViewModel;
        boolean contentLayoutVisible = false;
        boolean onboardingCardVisibleGetValue = false;
        boolean cardsVisibleGetValue = false;

        // 0x1d covers bits 0, 2, 3 and 4. For example, if only 0x2 is set, then 0x2 & 0x1d is 0,
        // and no LiveData is re-read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers bits 0, 3 and 4: the visibility LiveData changed, the view model
            // changed, or a full rebind was requested.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> OnboardingCardVisible = null;
                if (ViewModel != null) {
                    OnboardingCardVisible = ViewModel.getOnboardingCardVisible();
                }
                // The registration moves the slot-0 observer to the current LiveData. safeUnbox
                // turns a null value into false, so with no view model the card is hidden.
                updateLiveDataRegistration(0, OnboardingCardVisible);
                onboardingCardVisibleGetValue = ViewDataBinding.safeUnbox(OnboardingCardVisible != null ? OnboardingCardVisible.getValue() : null);
            }
            // 0x1c covers bits 2, 3 and 4: the state LiveData changed, the view model changed, or
            // a full rebind was requested.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> CardsVisible = null;
                if (ViewModel != null) {
                    CardsVisible = ViewModel.getOnboardingCardState();
                }
                updateLiveDataRegistration(2, CardsVisible);
                cardsVisibleGetValue = ViewDataBinding.safeUnbox(CardsVisible != null ? CardsVisible.getValue() : null);
                // contentLayout is the inverse of the cards list. For example, a state of true
                // shows cardsList and hides contentLayout.
                contentLayoutVisible = ViewDataBinding.safeUnbox(!cardsVisibleGetValue);
            }
        }
        // The views are updated under the same masks that computed the values, so views whose
        // inputs did not change are not reset to the default false.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBinding.setVisibleIf(this.contentLayout, contentLayoutVisible);
            ViewBinding.setVisibleIf(this.cardsList, cardsVisibleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBinding.setVisibleIf(this.incentivesCard.getRoot(), onboardingCardVisibleGetValue);
        }
        // 0x18 covers only bits 3 and 4, so the child receives the view model only when it is
        // replaced or on a full rebind, not on LiveData changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.incentivesCard.setViewModel(ViewModel);
        }
        // Runs the children's pending bindings now, so they update in the same pass as this
        // binding.
        ViewDataBinding.executeBindingsOn(this.incentivesCard);
        ViewDataBinding.executeBindingsOn(this.itemGoal);
    }
}
