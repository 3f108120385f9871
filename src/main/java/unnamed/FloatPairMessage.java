package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1;

public final class FloatPairMessage extends i1 implements j3d {

  static final FloatPairMessage DEFAULT_INSTANCE;

  static {
    FloatPairMessage floatPairMessage = new FloatPairMessage();
    DEFAULT_INSTANCE = floatPairMessage;
    i1.w(FloatPairMessage.class, floatPairMessage);
  }

  // Field names are referenced by name from the message schema.
  int zze;
  int zzh;
  int zzi;
  private int zzj;
  private int zzk;

  tzc zzf;
  tzc zzg;

  private FloatPairMessage() {
    this.zzf = i1.l();
    this.zzg = i1.l();
  }

  public static lkc newBuilder() {
    return (lkc)DEFAULT_INSTANCE.e();
  }

  // Appends a value to the first float list, copying it first if it is immutable.
  static void access$1500(FloatPairMessage message, float value) {
    tzc list = message.zzf;
    if (!list.x()) {
      message.zzf = i1.q(list);
    }
    message.zzf.u(value);
  }

  // Appends a value to the second float list, copying it first if it is immutable.
  static void access$1600(FloatPairMessage message, float value) {
    tzc list = message.zzg;
    if (!list.x()) {
      message.zzg = i1.q(list);
    }
    message.zzg.u(value);
  }

  @Override
  protected final Object z(
      int method,
      Object arg0,
      Object arg1) {
    switch(method - 1) {
      case 0 :
        return (byte) 1;
      case 1 :
        return null;
      case 2 :
        Object[] objects = new Object[]{"", "", "", "", "", "", ""};
        return v(DEFAULT_INSTANCE, "", objects);
      case 3 :
        return new FloatPairMessage();
      case 4 :
        return new lkc(null);
      case 5 :
        return DEFAULT_INSTANCE;
      default :
        return null;
    }
  }

  static void access$1800(FloatPairMessage message, int value) {
    message.zze |= 2;
    message.zzi = value;
  }

  static void access$1900(FloatPairMessage message, int value) {
    message.zze |= 1;
    message.zzh = value;
  }
}
