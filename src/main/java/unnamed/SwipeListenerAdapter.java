/*
 * Implements all five SwipeListener callbacks with empty bodies, so a subclass overrides just the
 * events it handles and the rest do nothing.
 */
package unnamed;

import com.valvavan.rennenia.ui.views.CustomSwipeLayout;

public class SwipeListenerAdapter implements CustomSwipeLayout.SwipeListener {

    @Override
    public void onSlide(CustomSwipeLayout swipeLayout, float slideOffset, float distance) {

    }

    @Override
    public void onStartOpen(CustomSwipeLayout swipeLayout, int x, int y) {

    }

    @Override
    public void onStartClose(CustomSwipeLayout swipeLayout) {

    }

    @Override
    public void onOpen(CustomSwipeLayout swipeLayout) {

    }

    @Override
    public void onClose(CustomSwipeLayout swipeLayout) {

    }
}
