/*
 * Data binding for a tutorial page whose title and subtitle switch between the streak and the
 * regular slots tutorial 5 strings. setVariable accepts only variable id 50 and routes it to
 * setStreakEnabled, which stores the value, marks dirty bit 0x1, notifies property 50 and requests
 * a rebind. executeBindings takes a copy of the flags and clears them under the lock, then
 * resolves both strings from resources and sets them on the two TextViews.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.databinding.ViewSlotsTutorialPage5Binding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class SlotsTutorialBinding extends ViewSlotsTutorialPage5Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image has an id entry, at slot 3. Slots 1 and 2 hold the text views cast in the
    // constructor, and slot 0 holds the root ScrollView.
    sViewsWithIds.put(R.id.imageView_schedule, 3);
  }

  public SlotsTutorialBinding(DataBindingComponent bindingComponent, View view) {
    // 4 slots: the root, the two texts and the image.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private SlotsTutorialBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(
        bindingComponent, view, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is set only here and bit 0x1 only by setStreakEnabled. executeBindings() treats either bit as a
      // reason to refresh both texts.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (50 == variableId) {
      // A value for id 50 that is not a Boolean throws ClassCastException here. A null value is
      // accepted and is later unboxed as false.
      setStreakEnabled((Boolean) variable);
    } else {
      // Any other id returns false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStreakEnabled(Boolean streakEnabled) {
    this.streakEnabled = streakEnabled;
    synchronized (this) {
      // OR keeps a pending 0x2 bit from invalidateAll while adding 0x1.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean streakEnabled = this.streakEnabled;
    boolean streakEnabledValue = false;
    java.lang.String title = null;
    java.lang.String subtitle = null;

     // Either bit triggers a refresh. For example, flags of 0x2 with a null streakEnabled unbox to
     // false and select the regular strings.
     if((dirtyFlags & 0x3L) != 0) {
         streakEnabledValue = ViewDataBinding.safeUnbox(streakEnabled);
      if((dirtyFlags & 0x3L) != 0) {
          if(streakEnabledValue) {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x4L;
              dirtyFlags |= 0x10L;
          }
      }


        // Both strings are read through each TextView's own resources: true selects the streak
        // texts, and false or null selects the regular ones.
        title = this.titleText.getResources().getString(streakEnabledValue ? R.string.slots_streak_tutorial_5_title : R.string.slots_tutorial_5_title);
          subtitle = this.subtitleText.getResources().getString(streakEnabledValue ? R.string.slots_streak_tutorial_5_subtitle : R.string.slots_tutorial_5_subtitle);
    }
                if((dirtyFlags & 0x3L) != 0) {
        // Text is set only when a flag bit was seen. With flags of 0, the views keep their current
        // text.
        TextViewBindingAdapter.setText(this.subtitleText, subtitle);
                    TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
  
  /**
   * Replaced by invalidateAll() before the constructor returns.
   */
  private long dirtyFlags = -1;
  /**
   * The root view of the layout, used only to clear its tag in the constructor.
   */
  private final ScrollView scrollView;
}
