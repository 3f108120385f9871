/*
 * Binds the daily-goal screen to a DailyGoalViewModel. setViewModel and the two observed LiveData
 * sources set bits in dirtyFlags, and executeBindings clears those bits and pushes only the
 * affected values into the views. The goal LiveData decides whether the save button or the goal
 * layout is visible and supplies the goal amount text. The courier level LiveData drives the level
 * icon and the level texts. Two ClickHandler listeners send taps back through
 * _internalCallbackOnClick to the view model, and the included toolbar and the inflated
 * goal-setter stub are rebound at the end of each pass.
 */
package unnamed;

import com.valvavan.rennenia.network.models.profile.CourierStatusLevel;
import com.valvavan.rennenia.databinding.ActivityDailyGoalBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.DailyGoalModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.dailygoal.DailyGoalViewModel;
import com.valvavan.storekeeper.R;

public class ActivityDailyGoalBindingImpl extends ActivityDailyGoalBinding implements ClickHandler.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray SPARSE_VIEWS;
   /**
    * Bit set of pending work: 1 means the goal LiveData changed, 2 the level LiveData changed, 4
    * the toolbar binding changed, 8 the view model was replaced, and 16 asks for a full rebind
    * including the click listeners. It is read and written only under synchronized(this).
    */
   private long dirtyFlags;
   private final TextView titleView;
   private final View.OnClickListener primaryClickListener;
   private final View.OnClickListener secondaryClickListener;

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.layoutToolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 16 alone is enough for a full pass, because each mask tested in executeBindings
         // (27, 25, 26 and 16) contains it.
         this.dirtyFlags = 16L;
      }

      this.layoutToolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0:
         return this.onChangeDailyGoal((LiveData) object, fieldId);
      case 1:
         return this.onChangeGoalText((LiveData) object, fieldId);
      case 2:
         return this.onChangeProgressBar((ViewToolbarBinding) object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passed on so that the toolbar's LiveData observers follow the same lifecycle as this
      // binding.
      this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      DailyGoalViewModel model;
      if (sourceId != 1) {
         if (sourceId == 2) {
            model = this.viewModel;
            if (model != null) {
               model.saveDailyGoal();
            }
         }
      } else {
         model = this.viewModel;
         if (model != null) {
            model.openWeeklyResume();
         }
      }

   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (118 == variableId) {
         this.setViewModel((DailyGoalViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(DailyGoalViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         // Bit 8 is in both the 25 and 26 masks, so a new model re-reads and re-registers both
         // LiveData sources.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(118);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Takes and clears the flags in one step, so a change that arrives during this pass sets
      // fresh bits for the next pass instead of being wiped.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DailyGoalViewModel model = this.viewModel;
      String imageUrl = null;
      int goalValue = 0;
      boolean goalMissing = false;
      boolean goalPresent = false;
      CourierStatusLevel level = null;
      // 27 is 1|2|8|16, so a pass triggered only by the toolbar (bit 4) skips every LiveData read.
      if ((flags & 27L) != 0L) {
         if ((flags & 25L) != 0L) {
            LiveData<DailyGoalModel> goalData;
            if (model != null) {
               goalData = model.getDailyGoalLiveData();
            } else {
               goalData = null;
            }

            this.updateLiveDataRegistration(0, goalData);
            DailyGoalModel goal;
            if (goalData != null) {
               goal = goalData.getValue();
            } else {
               goal = null;
            }

            Integer value;
            if (goal != null) {
               value = goal.getGoalValue();
            } else {
               value = null;
            }

            // For example, with no goal yet the value is null, which gives goalMissing true,
            // goalPresent false and goalValue 0 through safeUnbox. A goal of 50 gives the opposite
            // flags and 50.
            goalMissing = value == null;
            goalValue = ViewDataBinding.safeUnbox(value);
            goalPresent = value != null;
         }

         if ((flags & 26L) != 0L) {
            LiveData levelData;
            if (model != null) {
               levelData = model.getCourierLevelLiveData();
            } else {
               levelData = null;
            }

            // Slot 1 follows whichever level LiveData the current model returns, or none when the
            // model is null.
            this.updateLiveDataRegistration(1, levelData);
            if (levelData != null) {
               level = (CourierStatusLevel) levelData.getValue();
            }

            if (level != null) {
               imageUrl = level.getLevelIcon();
            } else {
               imageUrl = null;
            }
         }
      }

      // Uses the same 25 mask as the read above, so these views change only when their inputs were
      // recomputed.
      if ((flags & 25L) != 0L) {
         ViewBinding.setVisibleIf(this.buttonSaveGoal, goalMissing);
         ViewBinding.setVisibleIf(this.layoutGoal, goalPresent);
         ImageBindings.setPrice(this.titleView, goalValue);
      }

      // The listeners never change after construction, so they are attached only on a full rebind.
      if ((flags & 16L) != 0L) {
         ViewBinding.setSingleClickListener(this.buttonSaveGoal, this.primaryClickListener);
         ViewBinding.setSingleClickListener(this.textViewWeeklyResume, this.secondaryClickListener);
      }

      if ((flags & 26L) != 0L) {
         ImageBindings.loadImageFull(this.imageViewLevel, imageUrl, null, null, null, false);
         CourierLevelBinder.bindLevel(this.titleView, level);
         CourierLevelBinder.bindLevel(this.textViewLevel, level);
      }

      // The toolbar is rebound on every pass whatever bits were set. The goal-setter binding
      // exists only after its stub has been inflated, hence the null check.
      ViewDataBinding.executeBindingsOn(this.layoutToolbar);
      if (this.goalSetterStub.getBinding() != null) {
         ViewDataBinding.executeBindingsOn(this.goalSetterStub.getBinding());
      }

   }

   static {
      // 13 slots in all: indexes 0 to 6 are tagged views, 7 is the view_toolbar include inside
      // root slot 0, and 8 to 12 are views found by id through SPARSE_VIEWS.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
      INCLUDES = includes;
      includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{7}, new int[]{R.layout.view_toolbar});
      SparseIntArray sparseViews = new SparseIntArray();
      SPARSE_VIEWS = sparseViews;
      sparseViews.put(R.id.view_divider_toolbar, 8);
      sparseViews.put(R.id.textView_title, 9);
      sparseViews.put(R.id.textView_description, 10);
      sparseViews.put(R.id.viewStub_daily_goal, 11);
      sparseViews.put(R.id.container, 12);
   }

   public ActivityDailyGoalBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, SPARSE_VIEWS));
   }

   private ActivityDailyGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot mapping: 6 save button, 12 container, 1 level image, 0 root, 3 goal layout, 7
      // toolbar, 10 description, 5 weekly resume, 2 level text, 9 title, 8 divider, 11 goal-setter
      // stub.
      super(bindingComponent, root, 3, (Button) bindings[6], (FrameLayout) bindings[12], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (ViewToolbarBinding) bindings[7], (TextView) bindings[10], (VectorCompatTextView) bindings[5], (TextView) bindings[2], (TextView) bindings[9], (View) bindings[8], new ViewStubProxy((ViewStub) bindings[11]));
      // This -1 lasts only until invalidateAll at the end of the constructor overwrites it with
      // 16.
      this.dirtyFlags = -1L;
      this.buttonSaveGoal.setTag(null);
      this.imageViewLevel.setTag(null);
      this.layoutRoot.setTag(null);
      this.layoutGoal.setTag(null);
      this.setContainedBinding(this.layoutToolbar);
      TextView goalView = (TextView) bindings[4];
      this.titleView = goalView;
      goalView.setTag(null);
      this.textViewWeeklyResume.setTag(null);
      this.textViewLevel.setTag(null);
      // Lets the stub's binding find this parent binding once it is inflated.
      this.goalSetterStub.setContainingBinding(this);
      this.setRootTag(root);
      // Ids 2 and 1 select the save and weekly-resume branches of _internalCallbackOnClick.
      this.primaryClickListener = new ClickHandler(this, 2);
      this.secondaryClickListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   /**
    * Each change handler reacts only to fieldId 0, the LiveData value itself. It sets its own bit
    * and returns true so that a rebind is requested; here that is bit 1 for the goal.
    */
   private boolean onChangeDailyGoal(LiveData<DailyGoalModel> goal, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 2 is for the courier level LiveData in slot 1.
    */
   private boolean onChangeGoalText(LiveData<CourierStatusLevel> level, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 4 is for the toolbar binding in slot 2.
    */
   private boolean onChangeProgressBar(ViewToolbarBinding toolbar, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }
}
