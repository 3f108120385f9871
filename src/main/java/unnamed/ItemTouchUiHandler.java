/*
 * Callbacks for the view of a RecyclerView item under touch: when it is selected, when it is
 * cleared, and when it is drawn under and over with its x and y offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUiHandler {

  void onSelected(View view);

  void onClear(View view);

  void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState,
      boolean isCurrentlyActive);

  void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState,
      boolean isCurrentlyActive);
}
