/*
 * Defines a message class with one list field. Its behaviour comes from B, an operation-code
 * switch that returns a byte flag, field info, a new instance, a FunctionalStub or the shared
 * DEFAULT_INSTANCE. That instance is registered through w9.z when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.w9;

public final class DetectorOptions2 extends w9 implements DetectorOptionsOrBuilder {
  static final DetectorOptions2 DEFAULT_INSTANCE = new DetectorOptions2();
  // Repeated field of ProtobufMessage entries, described by the message info built in B
  private ProtoFieldList fields = w9.u();

  static {
    w9.z(DetectorOptions2.class, DEFAULT_INSTANCE);
  }

  private DetectorOptions2() {
  }

  @Override
  protected final Object B(int operation, Object firstArg, Object secondArg) {
    // Subtracting one maps operation 1 to case 0; operation 2, and any code outside 1 to 6,
    // returns null.
    switch (operation - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
      default:
        return null;
      case 2:
        return w9.y(DEFAULT_INSTANCE, "", new Object[]{"", ProtobufMessage.class});
      case 3:
        return new DetectorOptions2();
      case 4:
        return new FunctionalStub(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }
}
