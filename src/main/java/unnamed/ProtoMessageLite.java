/*
 * Generated-style lite message whose state sits in plain fields. A bit mask records which
 * sub-messages have been set. A oneof-style pair holds a boxed value together with its case
 * number. Static setters store a non-null sub-message and set its presence bit. B() dispatches the
 * generic message operations by index, and DEFAULT_INSTANCE is built and registered once when the
 * class loads.
 */
package unnamed;

public final class ProtoMessageLite extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9
    implements DetectorOptionsOrBuilder {

  static final ProtoMessageLite DEFAULT_INSTANCE;

  /**
   * Presence bits set by the static setters: 1 for the first sub-message, 4 the second, 8 the
   * third and 0x40 the fourth.
   */
  int bitField0;
  private Object value;
  /**
   * The case number says what value holds; 0, set in the constructor, means no case is set.
   */
  private int valueCase;

  private boolean enabled;
  private int count;

  FirstSubMessage firstSubMessage;
  SecondSubMessage secondSubMessage;
  ThirdSubMessage thirdSubMessage;
  FourthSubMessage fourthSubMessage;

  /**
   * Holds 2 until B records 0 or 1; B returns it for operation index 1.
   */
  private byte memoizedIsInitialized = 2;

  private ProtoMessageLite() {
    valueCase = 0;
  }

  /**
   * @return a new builder.
   */
  public static ProtoMessageLiteBuilder newBuilder() {
    // The cast requires that call to yield a ProtoMessageLiteBuilder; any other type raises
    // ClassCastException.
    return (ProtoMessageLiteBuilder) DEFAULT_INSTANCE.l();
  }

  static void access$1500(ProtoMessageLite message, ThirdSubMessage thirdSubMessage) {
    // getClass() on the argument makes a null sub-message fail with NullPointerException before
    // any field changes.
    thirdSubMessage.getClass();
    message.thirdSubMessage = thirdSubMessage;
    message.bitField0 |= 8;
  }

  static void access$1600(ProtoMessageLite message, FourthSubMessage fourthSubMessage) {
    fourthSubMessage.getClass();
    message.fourthSubMessage = fourthSubMessage;
    message.bitField0 |= 0x40;
  }

  static void access$1700(ProtoMessageLite message, FirstSubMessage firstSubMessage) {
    firstSubMessage.getClass();
    message.firstSubMessage = firstSubMessage;
    message.bitField0 |= 1;
  }

  static void access$1800(ProtoMessageLite message, SecondSubMessage secondSubMessage) {
    secondSubMessage.getClass();
    message.secondSubMessage = secondSubMessage;
    message.bitField0 |= 4;
  }

  public final boolean isFifthCaseTrue() {
    if (valueCase == 5) {
      // Case 5 is expected to store a Boolean here; in any other case the result is false.
      return (Boolean) value;
    }
    return false;
  }

  public final boolean isSixthCaseTrue() {
    if (valueCase == 6) {
      return (Boolean) value;
    }
    return false;
  }

  /**
   * @return the count field.
   */
  public final int getCount() {
    return count;
  }

  /**
   * @return whether the field tracked by bit 0x80 is set.
   */
  public final boolean hasOptionalField() {
    // Tests bit 0x80 (128), which none of the setters shown here set.
    return (bitField0 & 128) != 0;
  }

  // Dispatches the generated-message operations by index.
  @Override
  protected final Object B(int method, Object arg0, Object arg1) {
    // Operation indices are shifted down by one. Index 1 returns the cached flag, and any index
    // not listed falls to default, which records 1 for a non-null arg0 and 0 for null.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      default:
        if (arg0 == null) {
          memoizedIsInitialized = 0;
        } else {
          memoizedIsInitialized = 1;
        }
        return null;
      case 2:
        return y(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
      case 3:
        return new ProtoMessageLite();
      case 4:
        return new ProtoMessageLiteBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  static {
    // The default instance must exist before newBuilder and operation index 6, which both rely on
    // it.
    ProtoMessageLite defaultInstance = new ProtoMessageLite();
    DEFAULT_INSTANCE = defaultInstance;
    z(ProtoMessageLite.class, defaultInstance);
  }
}
