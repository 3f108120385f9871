/*
 * Abstract data-binding base for the debt payment screen. It keeps typed references to the card
 * map, containers, tabs, list, filter, footer, empty frame and back icon that a concrete binding
 * passes in. Its inflate methods build the binding from the activity_debt_payment layout, and the
 * cast in the second method assumes the inflated binding extends this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.components.Filter;
import com.valvavan.storekeeper.R;

public abstract class ActivityDebtPaymentBinding extends ViewDataBinding {

   public final CardView cardMap;
   public final FrameLayout mainContainer;
   public final FrameLayout emptyFrame;
   public final RadioButton digitalTab;
   public final LinearLayout footerLayout;
   public final AppCompatImageView imageViewBack;
   public final ListView listView;
   public final LinearLayout digitalContainer;
   public final Filter filterComponent;
   public final RadioButton physicalTab;

   protected ActivityDebtPaymentBinding(Object bindingComponent, View root, int localFieldCount, CardView cardMap, RadioGroup radioGroup, FrameLayout mainContainer, LinearLayout headerLayout, LinearLayout digitalContainer, RadioButton digitalTab, ListView listView, Filter filterComponent, AppCompatTextView titleText, AppCompatImageView imageViewBack, LinearLayout footerLayout, FrameLayout emptyFrame, RadioButton physicalTab) {
      super(bindingComponent, root, localFieldCount);
      this.cardMap = cardMap;
      this.mainContainer = mainContainer;
      this.digitalContainer = digitalContainer;
      this.digitalTab = digitalTab;
      this.listView = listView;
      this.filterComponent = filterComponent;
      this.imageViewBack = imageViewBack;
      this.footerLayout = footerLayout;
      this.emptyFrame = emptyFrame;
      this.physicalTab = physicalTab;
   }

   public static ActivityDebtPaymentBinding inflate(LayoutInflater inflater) {
      // Uses the default component held by DataBindingUtil, so callers need not pass one.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityDebtPaymentBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with no parent and attachToParent false, so the caller must attach the returned
      // root view itself, for example through setContentView(binding.getRoot()).
      return (ActivityDebtPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_debt_payment, null, false, component);
   }
}
