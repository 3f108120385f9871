/*
 * Declares a cloneable builder whose merge, build and partial-build methods take or return d2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2;

public interface MessageBuilder
    extends
      Cloneable,
      MessageOrBuilder2 {
  MessageBuilder mergeFrom(d2 other);

  d2 build();

  d2 buildPartial();
}
