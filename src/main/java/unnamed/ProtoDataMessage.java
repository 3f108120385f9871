/*
 * Message class with two ints and a string, built on w9. A single DEFAULT_INSTANCE is created and
 * passed to w9.z when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.w9;

public final class ProtoDataMessage extends w9
    implements DetectorOptionsOrBuilder {
  // field names are looked up by the message schema
  private int zze;
  private int zzg;
  private String zzf = "";

  static final ProtoDataMessage DEFAULT_INSTANCE;

  private ProtoDataMessage() {}

  @Override
  protected final Object B(int methodToInvoke, Object arg0, Object arg1) {
    // Cases are methodToInvoke minus one: 0 gives byte 1, 2 passes the default instance and the
    // tables to w9.y, 3 gives a new empty message, 4 a new ProtoBuilder2 and 5 the default
    // instance. Any other value, including 1, gives null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{
          "", "", ""
        };
        String info =
            "";
        return w9.y(
            DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ProtoDataMessage();
      case 4:
        return new ProtoBuilder2(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final int getCount() {
    return zzg;
  }

  public final String getName() {
    return zzf;
  }
  static {
    ProtoDataMessage defaultInstance = new ProtoDataMessage();
    DEFAULT_INSTANCE = defaultInstance;
    w9.z(ProtoDataMessage.class, defaultInstance);
  }
}
