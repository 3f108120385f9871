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

/**
 * Base binding for the activity_debt_payment layout. It exposes the views as public fields, and
 * generated subclasses do the binding.
 */
public abstract class ActivityDebtPaymentBinding extends ViewDataBinding {

   public final CardView cardView;
   public final FrameLayout contentFrame;
   public final FrameLayout emptyFrame;
   public final RadioButton firstRadioButton;
   public final LinearLayout footerLayout;
   public final AppCompatImageView iconImage;
   public final ListView listView;
   public final LinearLayout listContainer;
   public final Filter filter;
   public final RadioButton secondRadioButton;

   protected ActivityDebtPaymentBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, RadioGroup radioGroup, FrameLayout contentFrame, LinearLayout headerLayout, LinearLayout listContainer, RadioButton firstRadioButton, ListView listView, Filter filter, AppCompatTextView titleText, AppCompatImageView iconImage, LinearLayout footerLayout, FrameLayout emptyFrame, RadioButton secondRadioButton) {
      super(bindingComponent, root, localFieldCount);
      this.cardView = cardView;
      this.contentFrame = contentFrame;
      this.listContainer = listContainer;
      this.firstRadioButton = firstRadioButton;
      this.listView = listView;
      this.filter = filter;
      this.iconImage = iconImage;
      this.footerLayout = footerLayout;
      this.emptyFrame = emptyFrame;
      this.secondRadioButton = secondRadioButton;
   }

   public static ActivityDebtPaymentBinding inflate(LayoutInflater inflater) {
      // Uses the default binding component.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityDebtPaymentBinding inflate(LayoutInflater inflater, Object component) {
      // Inflated without a parent and not attached. The cast requires this layout's generated
      // binding to extend this class.
      return (ActivityDebtPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_debt_payment, null, false, component);
   }
}
