/*
 * Wraps an editor's InputConnection so that delete requests go first to EmojiCompat, which can
 * remove a whole emoji span, and reach the wrapped connection only when EmojiCompat declines. The
 * delegate works on the TextView's current Editable and also updates the EditorInfo once, at
 * construction. Keeping the delegate separate lets the four-argument constructor take a
 * replacement.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

final class EmojiInputConnection extends InputConnectionWrapper {
  private final TextView editText;
  
  private final EmojiDelegate emojiDelegate;
  
  EmojiInputConnection(TextView paramTextView, InputConnection paramInputConnection, EditorInfo paramEditorInfo) {
    this(paramTextView, paramInputConnection, paramEditorInfo, new EmojiDelegate());
  }
  
  private Editable getEditableText() {
    return this.editText.getEditableText();
  }
  
  @Override
  public boolean deleteSurroundingText(int paramInt1, int paramInt2) {
    // Short-circuit: the wrapped connection runs only if the delegate returns false; the final
    // false means the lengths count chars, not code points.
    return (this.emojiDelegate.handleDeleteSurroundingText(this, getEditableText(), paramInt1, paramInt2, false) || super.deleteSurroundingText(paramInt1, paramInt2));
  }
  
  @Override
  public boolean deleteSurroundingTextInCodePoints(int paramInt1, int paramInt2) {
    return (this.emojiDelegate.handleDeleteSurroundingText(this, getEditableText(), paramInt1, paramInt2, true) || super.deleteSurroundingTextInCodePoints(paramInt1, paramInt2));
  }
  
  EmojiInputConnection(TextView paramTextView, InputConnection paramInputConnection, EditorInfo paramEditorInfo, EmojiDelegate paramEmojiDelegate) {
    // Passing false makes the wrapper immutable, so its target cannot be replaced later.
    super(paramInputConnection, false);
    this.editText = paramTextView;
    this.emojiDelegate = paramEmojiDelegate;
    paramEmojiDelegate.initEditorInfo(paramEditorInfo);
  }
  
  public static class EmojiDelegate {
    public boolean handleDeleteSurroundingText(InputConnection param1InputConnection, Editable param1Editable, int param1Int1, int param1Int2, boolean param1Boolean) {
      return EmojiCompat.handleDeleteSurroundingText(param1InputConnection, param1Editable, param1Int1, param1Int2, param1Boolean);
    }
    
    public void initEditorInfo(EditorInfo param1EditorInfo) {
      // EmojiCompat.get() throws when EmojiCompat is not initialised, so the EditorInfo is left
      // unchanged until EmojiCompat is configured.
      if (EmojiCompat.isConfigured())
        EmojiCompat.get().updateEditorInfo(param1EditorInfo); 
    }
  }
}
