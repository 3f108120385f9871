/*
 * Binds a debt pickup-point dialog layout to a DebtPickupPointDialog.ViewState. The constructor
 * maps the inflated views into an array and hands them to the base class. setState stores a new
 * state and requests a rebind, and onFieldChange records which of seven observables changed.
 * Pending changes are kept as bits in mDirtyFlags: one per observable slot, one for a new state
 * and one for a full invalidation. executeBindings reads and clears those bits under the instance
 * lock, then re-reads only the marked observables and updates only their views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.dialogs.DebtPickupPointDialog;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.storekeeper.R;

public class DebtPickupPointDialogBinding extends DebtPickupPointDialogBaseBinding {

    // region Static
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 9 to 25 of the array built by
     * mapBindings; slots 0 to 8 hold the root and the eight views that executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.guideline_text_start_icons, 10);
        sViewsWithIds.put(R.id.guideline_text_start, 11);
        sViewsWithIds.put(R.id.guideline_text_end, 12);
        sViewsWithIds.put(R.id.imageView_head_debt, 13);
        sViewsWithIds.put(R.id.imageButton_close_dialog, 14);
        sViewsWithIds.put(R.id.view_separator, 15);
        sViewsWithIds.put(R.id.imageView_scan_icon, 16);
        sViewsWithIds.put(R.id.textView_amount_title, 17);
        sViewsWithIds.put(R.id.imageView_direction, 18);
        sViewsWithIds.put(R.id.textView_direction_title, 19);
        sViewsWithIds.put(R.id.imageView_attention, 20);
        sViewsWithIds.put(R.id.textView_attention_title, 21);
        sViewsWithIds.put(R.id.imageView_balance, 22);
        sViewsWithIds.put(R.id.textView_balance_title, 23);
        sViewsWithIds.put(R.id.button_how_pay, 24);
        sViewsWithIds.put(R.id.textView_report_error_title, 25);
    }
    // endregion Static

    private final ConstraintLayout mRoot;
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 stand for observable slots 0 to 6, 128 for a new state and
     * 256 for invalidateAll; starting at -1 sets every bit, so nothing can look clean before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 26-element array indexed as in sViewsWithIds, and the
     * private constructor unpacks it.
     */
    public DebtPickupPointDialogBinding(
            DataBindingComponent component,
            View view) {
        this(
                component,
                view,
                mapBindings(component, view, 26, sIncludes, sViewsWithIds)
        );
    }

    private DebtPickupPointDialogBinding(
            DataBindingComponent component,
            View view,
            Object[] data) {

        // The 7 is the number of observable slots, matching local field ids 0 to 6 in
        // onFieldChange and updateRegistration; each cast assumes the layout put a view of that
        // type at that index, or a ClassCastException follows.
        super(component, view, 7,
                (Button) data[24],
                (NavigateButton) data[8],
                (ConstraintLayout) data[9],
                (Guideline) data[12],
                (Guideline) data[11],
                (Guideline) data[10],
                (ImageButton) data[14],
                (ImageView) data[20],
                (ImageView) data[22],
                (ImageView) data[18],
                (ImageView) data[13],
                (ImageView) data[16],
                (TextView) data[2],
                (TextView) data[17],
                (TextView) data[5],
                (TextView) data[21],
                (TextView) data[7],
                (TextView) data[23],
                (TextView) data[3],
                (TextView) data[19],
                (TextView) data[4],
                (TextView) data[25],
                (TextView) data[6],
                (TextView) data[1],
                (View) data[15]
        );

        // The bound views' tags were only needed while mapBindings located them, so they are
        // cleared before the binding is used.
        this.buttonNavigate.setTag(null);
        this.mRoot = (ConstraintLayout) data[0];
        this.mRoot.setTag(null);
        this.minimumPaymentView.setTag(null);
        this.businessHoursView.setTag(null);
        this.debtView.setTag(null);
        this.addressView.setTag(null);
        this.distanceView.setTag(null);
        this.closedView.setTag(null);
        this.nameView.setTag(null);

        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass of executeBindings clears the bits, because
            // invalidateAll has already set bit 256.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops individual bits, which loses nothing: bit 256 is
            // inside every mask executeBindings tests, so the next pass refreshes all views and
            // re-registers all seven observables.
            mDirtyFlags = 256L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 debt text, 1
        // distance, 2 address, 3 name, 4 open flag, 5 business hours, 6 minimum payment text; the
        // casts rely on that pairing, and an unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeAmountText((ObservableField<Spannable>) object, fieldId);
            }
            case 1: {
                return onChangeDirectionText((ObservableField<Spannable>) object, fieldId);
            }
            case 2: {
                return onChangeAttentionText((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeAmountTitle((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeLoading((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onChangeBalanceText((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeReportErrorText((ObservableField<Spannable>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAmountText(ObservableField<Spannable> field,
                                       int fieldId) {
        // Only fieldId 0, the id sent when an observable's whole value changes, marks the bit and
        // returns true; any other property id returns false and asks for no rebind. The six
        // handlers below follow the same pattern with bits 2 to 64.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDirectionText(ObservableField<Spannable> field,
                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAttentionText(ObservableField<String> field,
                                          int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmountTitle(ObservableField<String> field,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean field,
                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 is tested with mask 0x190, so a change to this flag recomputes both
                // visibility values together.
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBalanceText(ObservableField<String> field,
                                        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReportErrorText(ObservableField<Spannable> field,
                                            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 119 is accepted, the same id setState passes to notifyPropertyChanged; the
        // return value tells the caller whether this binding owns the variable.
        if (119 == variableId) {
            setState((DebtPickupPointDialog.ViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(DebtPickupPointDialog.ViewState viewState) {
        // executeBindings reads the state field after taking its snapshot of the bits, so a pass
        // always works from the newest state.
        this.state = viewState;

        synchronized (this) {
            // Bit 128 is inside every mask in executeBindings, so a new state re-reads all seven
            // observables and moves each listener from the old state's fields to the new one's.
            mDirtyFlags |= 128L;
        }

        notifyPropertyChanged(119);
        // Schedules executeBindings rather than running it now, so several setters in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean tempShow1 = false;
        boolean tempShow2 = false;
        boolean needToHelp = false;
        ObservableField<Spannable> amountText = null;
        ObservableField<String> amountTitle = null;
        ObservableField<Spannable> reportErrorText = null;
        ObservableBoolean needToHelp1 = null;
        ObservableField<String> address = null;
        ObservableField<String> businessHours = null;
        ObservableField<Spannable> directionText = null;
        String amountTitle1 = null;
        Spannable amountText1 = null;
        // Read once so every getter below uses the same state; when it is null every observable
        // stays null, updateRegistration drops the old listener for that slot and each bound text
        // becomes null.
        DebtPickupPointDialog.ViewState viewModel2 = state;
        Spannable reportErrorText1 = null;
        boolean needToHelpNeg = false;
        Spannable directionText1 = null;
        String address1 = null;
        String tempAddress = null;

        // 0x1ff covers all nine bits, so this block runs whenever anything is pending. Each inner
        // mask joins one observable bit with 0x180: with dirtyFlags 0x1 after the debt text
        // changes, only 0x181 matches and only debtView is refreshed, while 0x80 from setState
        // matches all seven.
        if ((0x1ffL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel2 != null) {
                    amountText = viewModel2.getDebtText();
                }
                // Called even with null so the listener on slot 0 always follows the current
                // state's field; later changes arrive in onFieldChange as localFieldId 0.
                updateRegistration(0, amountText);

                if (amountText != null) {
                    amountText1 = amountText.get();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel2 != null) {
                    directionText = viewModel2.getDistance();
                }
                updateRegistration(1, directionText);

                if (directionText != null) {
                    directionText1 = directionText.get();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel2 != null) {
                    address = viewModel2.getAddress();
                }
                updateRegistration(2, address);

                if (address != null) {
                    address1 = address.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel2 != null) {
                    amountTitle = viewModel2.getName();
                }
                updateRegistration(3, amountTitle);

                if (amountTitle != null) {
                    amountTitle1 = amountTitle.get();
                }
            }

            // needToHelp1 holds the loading flag. With no view model it stays false, so closedView
            // is shown and buttonNavigate is hidden.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel2 != null) {
                    needToHelp1 = viewModel2.getOpen();
                }
                updateRegistration(4, needToHelp1);

                if (needToHelp1 != null) {
                    needToHelp = needToHelp1.get();
                }

                // Negated inside the same mask check, so both values are ready whenever the
                // visibility block below runs on bit 16, 128 or 256.
                needToHelpNeg = !needToHelp;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel2 != null) {
                    businessHours = viewModel2.getBusinessHours();
                }
                updateRegistration(5, businessHours);

                if (businessHours != null) {
                    tempAddress = businessHours.get();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel2 != null) {
                    reportErrorText = viewModel2.getMinimumPaymentText();
                }
                updateRegistration(6, reportErrorText);

                if (reportErrorText != null) {
                    reportErrorText1 = reportErrorText.get();
                }
            }
        }

        // buttonNavigate and closedView take opposite values of the loading flag, so they are never both
        // requested visible.
        if ((dirtyFlags & 0x190L) != 0) {

            // A change to the open flag alone, bit 16, updates exactly these two views and no
            // text.
            tempShow1 = needToHelp;
            tempShow2 = needToHelpNeg;
            ViewBinding.setVisibleIf(this.buttonNavigate, tempShow1);


            ViewBinding.setVisibleIf(this.closedView, tempShow2);

        }

        // Each setText runs under the same mask used when its value was read, so a view is written
        // only in a pass that refreshed its value; otherwise its local would still be null and
        // blank the view.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // TextViewBindingAdapter.setText skips the view when the new text equals the current
            // one, so a full rebind does not reset unchanged text.
            TextViewBindingAdapter.setText(this.minimumPaymentView, reportErrorText1);

        }

        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.businessHoursView, tempAddress);

        }

        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.debtView, amountText1);

        }

        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.addressView, address1);

        }

        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.distanceView, directionText1);

        }

        if ((dirtyFlags & 0x188L) != 0) {

            // nameView shows the state's getName value, read through slot 3 and bit 8.
            TextViewBindingAdapter.setText(this.nameView, amountTitle1);

        }
    }
}
