/*
 * Binds the three LiveData sources of a ReservationViewModel (reserved time summary, level
 * information and banner message) to the reservation layout's texts, images and backgrounds.
 * Setters and LiveData change callbacks only set bits in dirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears the bits, re-reads and re-registers only
 * the sources whose bits are set, and updates only the matching views. The bits are: 1 summary, 2
 * level, 4 banner, 8 view model, 16 full invalidate; 32 and 64 are set only inside executeBindings
 * to choose how the points text is built.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.viewModels.slots.ReservationViewModel;
import com.valvavan.storekeeper.R;
import com.rennenia.slots.models.ReservedTimeSummaryModel;
import com.rennenia.slots.network.model.LevelInformation;

public class ReservationBinding2 extends ReservationBinding2Base {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Filled by the static block at the end of the class with the two views that are found by id
    * rather than by binding tag.
    */
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags;

   public ReservationBinding2(DataBindingComponent bindingComponent, View root) {
      // Eleven view slots: the nine tagged views plus the divider and the points group found
      // through sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private ReservationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 3 is the number of LiveData slots this binding observes, matching the local field ids
      // 0 to 2 handled in onFieldChange.
      super(bindingComponent, root, 3, (ConstraintLayout)bindings[0], (Group)bindings[10], (ImageView)bindings[2], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[6], (View)bindings[1], (View)bindings[9], (View)bindings[5]);
      // Starts with all bits set; invalidateAll then replaces them with 16, so the first
      // executeBindings refreshes every view.
      this.dirtyFlags = -1L;
      // Binding tags are cleared on the nine bound views; the divider and group, found by id, are
      // not touched here.
      this.availableTimeText.setTag((Object)null);
      this.constraintLayout.setTag((Object)null);
      this.gradientView.setTag((Object)null);
      this.highDemandText.setTag((Object)null);
      this.levelBackgroundView.setTag((Object)null);
      this.levelDescriptionText.setTag((Object)null);
      this.levelIconView.setTag((Object)null);
      this.pointsInfoText.setTag((Object)null);
      this.reservedTimeText.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeInfoText(LiveData<String> infoText, int fieldId) {
      // Only fieldId 0, a change of the whole LiveData value, marks bit 4; any other id is ignored
      // and reported as no change.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      }
   }

   private boolean onChangeLevelInformation(LiveData<LevelInformation> levelInformation, int fieldId) {
      // Same rule as onChangeInfoText, but it marks bit 2 for level information.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   private boolean onChangeTimeSummary(LiveData<ReservedTimeSummaryModel> timeSummary, int fieldId) {
      // Same rule again, marking bit 1 for the time summary.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the time summary, slot 1 the level information and slot 2 the banner message,
      // matching the registrations made in executeBindings; unknown slots return false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return localFieldId != 2 ? false : this.onChangeInfoText((LiveData)object, fieldId);
         } else {
            return this.onChangeLevelInformation((LiveData)object, fieldId);
         }
      } else {
         return this.onChangeTimeSummary((LiveData)object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 118 is the view model variable id; any other id is reported as unhandled.
      if (118 == variableId) {
         this.setViewModel((ReservationViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(ReservationViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 8 falls inside every section mask in executeBindings (25, 26 and 28), so a new view
         // model refreshes all the views.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(118);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Take and clear the bits under the lock, so a change that arrives during binding sets fresh
      // bits and triggers another pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ReservationViewModel viewModel = this.viewModel;
      // 31 covers bits 1, 2, 4, 8 and 16; when none of them is set, nothing is read and no view is
      // touched.
      long anyFlags = flags & 31L;
      String pointsInfo = null;
      int hasViewModel = 0;
      CharSequence availableTime;
      CharSequence highDemandReservedTime;
      CharSequence reservedTime;
      LevelInformation levelInformation;
      String levelIcon;
      String levelColorStart;
      String levelColorEnd;
      String levelDescription;
      if (anyFlags != 0L) {
         // 25 is bits 1, 8 and 16: the summary changed, the view model changed, or a full
         // invalidate was requested.
         if ((flags & 25L) != 0L) {
            LiveData<ReservedTimeSummaryModel> summaryData;
            if (viewModel != null) {
               summaryData = viewModel.getReservedTimeSummary();
            } else {
               summaryData = null;
            }

            // Registers slot 0 so later summary changes reach onChangeTimeSummary; with no view
            // model, the slot is given null.
            this.updateLiveDataRegistration(0, summaryData);
            ReservedTimeSummaryModel summary;
            if (summaryData != null) {
               summary = summaryData.getValue();
            } else {
               summary = null;
            }

            if (summary != null) {
               availableTime = summary.getAvailableTime();
               highDemandReservedTime = summary.getHighDemandReservedTime();
               reservedTime = summary.getReservedTime();
            } else {
               availableTime = null;
               highDemandReservedTime = null;
               reservedTime = null;
            }
         } else {
            availableTime = null;
            highDemandReservedTime = null;
            reservedTime = null;
         }

         // hasViewModel is assumed true here and cleared below only when the points section runs
         // without a view model; it is read only when bit 4, 8 or 16 is set.
         hasViewModel = 1;
         // 26 is bits 2, 8 and 16.
         if ((flags & 26L) != 0L) {
            LiveData<LevelInformation> levelData;
            if (viewModel != null) {
               levelData = viewModel.getLevelInformation();
            } else {
               levelData = null;
            }

            this.updateLiveDataRegistration(1, levelData);
            if (levelData != null) {
               levelInformation = levelData.getValue();
            } else {
               levelInformation = null;
            }

            if (levelInformation != null) {
               levelIcon = levelInformation.getLevelIcon();
               levelColorStart = levelInformation.getLevelColorStart();
               levelColorEnd = levelInformation.getLevelColorEnd();
               levelDescription = levelInformation.getLevelDescription();
            } else {
               levelIcon = null;
               levelColorStart = null;
               levelColorEnd = null;
               levelDescription = null;
            }
         } else {
            levelInformation = null;
            levelIcon = null;
            levelColorStart = null;
            levelColorEnd = null;
            levelDescription = null;
         }

         // 28 is bits 4, 8 and 16. Bit 64 sends the points text to the banner LiveData and bit 32
         // marks the sample-text case. For example, a banner-only change (flags 4) with a view
         // model present becomes 68, and the message is re-read.
         long pointsFlags = flags & 28L;
         if (pointsFlags != 0L) {
            if (viewModel == null) {
               hasViewModel = 0;
            }

            if (pointsFlags != 0L) {
               if (hasViewModel != 0) {
                  flags |= 64L;
               } else {
                  flags |= 32L;
               }
            }
         }
      } else {
         highDemandReservedTime = null;
         reservedTime = null;
         availableTime = null;
         levelInformation = null;
         levelIcon = null;
         levelColorStart = null;
         levelColorEnd = null;
         levelDescription = null;
      }

      // Reached only when a view model is present; the banner LiveData is registered in slot 2 so
      // its changes reach onChangeInfoText.
      if ((flags & 64L) != 0L) {
         LiveData<String> pointsInfoData;
         if (viewModel != null) {
            pointsInfoData = viewModel.getBannerMessage();
         } else {
            pointsInfoData = null;
         }

         this.updateLiveDataRegistration(2, pointsInfoData);
         if (pointsInfoData != null) {
            pointsInfo = pointsInfoData.getValue();
         }
      }

      long pointsTextFlags = flags & 28L;
      String pointsText = pointsInfo;
      if (pointsTextFlags != 0L) {
         pointsText = pointsInfo;
         // Without a view model, the points text shows the sample string resource instead of null.
         if (hasViewModel == 0) {
            pointsText = this.pointsInfoText.getResources().getString(R.string.slots_tutorial_points_sample_info);
         }
      }

      // Each view group is updated only when its own mask matched, so a summary-only change (flags
      // 1) leaves the level views and the points text untouched.
      if ((flags & 26L) != 0L) {
         SlotBindings.setImageOrPlaceholder(this.levelIconView, levelIcon);
         SlotBindings.setSampleText(this.levelDescriptionText, levelDescription);
         ImageBindings.setGradientBackground(this.gradientView, levelColorStart, levelColorEnd);
         SlotBindings.setLevelBackground(this.levelBackgroundView, levelInformation);
      }

      if ((flags & 25L) != 0L) {
         TextViewBindingAdapter.setText(this.availableTimeText, availableTime);
         TextViewBindingAdapter.setText(this.highDemandText, highDemandReservedTime);
         TextViewBindingAdapter.setText(this.reservedTimeText, reservedTime);
      }

      if (pointsTextFlags != 0L) {
         TextViewBindingAdapter.setText(this.pointsInfoText, pointsText);
      }

   }

   static {
      // The divider goes to slot 9 and the points group to slot 10, the indices the constructor
      // casts.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.view_divider, 9);
      sViewsWithIds.put(R.id.group_points_info, 10);
   }
}
