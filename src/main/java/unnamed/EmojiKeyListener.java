/*
 * KeyListener wrapper that passes every call to a delegate listener, except key-down, which
 * EmojiCompat sees first through EmojiKeyHandler.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

final class EmojiKeyListener implements KeyListener {
   private final KeyListener delegate;
   private final EmojiKeyListener.EmojiKeyHandler emojiHandler;

   EmojiKeyListener(KeyListener delegate) {
      // The one-argument form creates a fresh handler; the two-argument form lets a different
      // handler be supplied.
      this(delegate, new EmojiKeyListener.EmojiKeyHandler());
   }

   EmojiKeyListener(KeyListener delegate, EmojiKeyListener.EmojiKeyHandler emojiHandler) {
      this.delegate = delegate;
      this.emojiHandler = emojiHandler;
   }

   @Override
   public void clearMetaKeyState(View view, Editable content, int states) {
      this.delegate.clearMetaKeyState(view, content, states);
   }

   @Override
   public int getInputType() {
      return this.delegate.getInputType();
   }

   @Override
   public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
      boolean handled;
      // Short-circuit: when EmojiCompat reports the key handled, the delegate's onKeyDown is not
      // called and true is returned. Otherwise the delegate's result decides.
      if (this.emojiHandler.handleKeyDown(text, keyCode, event) || this.delegate.onKeyDown(view, text, keyCode, event)) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public boolean onKeyOther(View view, Editable text, KeyEvent event) {
      return this.delegate.onKeyOther(view, text, event);
   }

   @Override
   public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
      return this.delegate.onKeyUp(view, text, keyCode, event);
   }

   public static class EmojiKeyHandler {
      /**
       * Wraps the static EmojiCompat call in an instance method, so the behavior can be replaced
       * through the two-argument constructor.
       */
      public boolean handleKeyDown(Editable text, int keyCode, KeyEvent event) {
         return androidx.emoji2.text.EmojiCompat.handleOnKeyDown(text, keyCode, event);
      }
   }
}
