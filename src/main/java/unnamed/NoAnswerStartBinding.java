/*
 * Abstract data-binding base for the item_ccp_no_answer_start layout. The constructor keeps its
 * second TextView argument as noAnswerText, and both inflate overloads go through inflateInternal,
 * the shorter one with DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class NoAnswerStartBinding extends ViewDataBinding {
  public final TextView noAnswerText;
  
  protected NoAnswerStartBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, paramInt);
    this.noAnswerText = paramTextView2;
  }
  
  /**
   * When paramBoolean is true, the inflated root is attached to paramViewGroup.
   */
  public static NoAnswerStartBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static NoAnswerStartBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (NoAnswerStartBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_ccp_no_answer_start, paramViewGroup, paramBoolean, paramObject);
  }
}
