/*
 * Touch listener for a dialog whose content is drawn inside insets. Touches within the inset
 * content box are not consumed. Touches outside it are copied, rewritten and handed to
 * Dialog.onTouchEvent, so the dialog can treat them as outside touches.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogInsetTouchListener implements View.OnTouchListener {
  private final Dialog dialog;

  private final int insetLeft;
  private final int insetTop;
  private final int touchSlop;

  public DialogInsetTouchListener(Dialog dialog, Rect rect) {
    this.dialog = dialog;
    this.insetLeft = rect.left;
    this.insetTop = rect.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override public boolean onTouch(View view, MotionEvent motionEvent) {
    final View topView = view.findViewById(android.R.id.content);
    // Only the left and top insets shift the box, and its size is the content view's; left 0,
    // inset 16 and width 300 give x from 16 to 316.
    final int left = topView.getLeft() + insetLeft;
    final int right = left + topView.getWidth();
    final int top = topView.getTop() + insetTop;
    final int bottom = top + topView.getHeight();
    if (new RectF(left, top, right, bottom).contains(
        motionEvent.getX(),
        motionEvent.getY())) {
      return false;
    }

    final MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);

    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // Before API 28 the copy becomes an ACTION_DOWN placed beyond the window touch slop above and
    // left of the window, replacing the ACTION_OUTSIDE set above.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      outsideEvent.setLocation(-touchSlop -1, -touchSlop -1);
    }

    view.performClick();
    return dialog.onTouchEvent(outsideEvent);
  }
}
