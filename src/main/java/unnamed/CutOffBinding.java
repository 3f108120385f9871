/*
 * Abstract data-binding base for a cut-off row. It keeps a radio button and start and end text
 * views as public fields, plus a protected CutOffModel that subclasses supply through setCutOff.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.CutOffModel;

public abstract class CutOffBinding extends ViewDataBinding {

  public final TextView startText;
  public final TextView endText;
  public final RadioButton radioButton;
  protected CutOffModel cutOffModel;

  protected CutOffBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout container,
      RadioButton radioButton,
      TextView startText,
      TextView endText) {
    // The root and local field count go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.startText = startText;
    this.endText = endText;
  }

  public abstract void setCutOff(CutOffModel cutOff);
}
