/*
 * Holds option fields for a message class whose shared DEFAULT_INSTANCE is registered in the
 * static block and used by newBuilder. zze records which fields were set: each static access$
 * method stores a value and ORs in a distinct bit (1, 4, 8, 0x10, 0x80, 0x100, 0x400, 0x800). B
 * dispatches on method minus one to return the initialized marker, the schema, a new message, a
 * new ProtoBuilder or the default instance, and otherwise records whether obj was non-null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.fy;

public final class ProtoOptionsMessage extends com.google.android.gms.internal.mlkit_vision_internal_vkp.w9 implements DetectorOptionsOrBuilder {
   static final ProtoOptionsMessage DEFAULT_INSTANCE = new ProtoOptionsMessage();
   // the message fields below are resolved by name through the schema in B()
   int zze;
   com.google.android.gms.internal.mlkit_vision_internal_vkp.im zzf;
   private boolean zzg;
   com.google.android.gms.internal.mlkit_vision_internal_vkp.xz zzh;
   boolean zzi;
   fy zzj;
   private float zzk;
   private boolean zzl;
   boolean zzm;
   private boolean zzo;
   float zzp;
   int zzq;
   private com.google.android.gms.internal.mlkit_vision_internal_vkp.rs zzr;
   /**
    * Returned as is by B's first case; B's default branch overwrites it with 1 when obj is
    * non-null and with 0 otherwise.
    */
   private byte memoizedIsInitialized = 2;
   /**
    * Starts at -1 rather than 0; access$2000 replaces it and sets bit 0x100.
    */
   int zzn = -1;

   static {
      com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.z(ProtoOptionsMessage.class, DEFAULT_INSTANCE);
   }

   private ProtoOptionsMessage() {
   }

   public static ProtoBuilder newBuilder() {
      return (ProtoBuilder)DEFAULT_INSTANCE.l();
   }

   static void access$1500(ProtoOptionsMessage message, com.google.android.gms.internal.mlkit_vision_internal_vkp.im inputOptions) {
      // getClass throws NullPointerException on a null argument before anything is stored, so a
      // null never gets its presence bit.
      inputOptions.getClass();
      message.zzf = inputOptions;
      message.zze |= 1;
   }

   static void access$1600(ProtoOptionsMessage message, fy keypointOptions) {
      keypointOptions.getClass();
      message.zzj = keypointOptions;
      message.zze |= 0x10;
   }

   static void access$1700(ProtoOptionsMessage message, com.google.android.gms.internal.mlkit_vision_internal_vkp.xz outputOptions) {
      outputOptions.getClass();
      message.zzh = outputOptions;
      message.zze |= 4;
   }

   @Override
   protected final Object B(int method, Object obj, Object obj2) {
      int initialized;
      // The cases are zero-based on method - 1: method 1 returns the marker, 3 the schema, 4 a new
      // message, 5 a builder and 6 the default instance, while 2 and any other value fall to the
      // default branch.
      switch (method - 1) {
         case 0:
            return memoizedIsInitialized;
         case 2:
            Object[] fieldNames = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            return com.google.android.gms.internal.mlkit_vision_internal_vkp.w9.y(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new ProtoOptionsMessage();
         case 4:
            return new ProtoBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            if (obj == null) {
               initialized = 0;
            } else {
               initialized = 1;
            }

            this.memoizedIsInitialized = (byte)initialized;
            return null;
      }
   }

   static void access$1900(ProtoOptionsMessage message, boolean value) {
      message.zze |= 0x80;
      message.zzm = value;
   }

   static void access$2000(ProtoOptionsMessage message, int value) {
      message.zze |= 0x100;
      message.zzn = value;
   }

   static void access$2100(ProtoOptionsMessage message, float value) {
      message.zze |= 0x400;
      message.zzp = 0.6F;
   }

   static void access$2200(ProtoOptionsMessage message, int value) {
      message.zze |= 0x800;
      message.zzq = 0;
   }

   static void access$2300(ProtoOptionsMessage message, boolean value) {
      message.zze |= 8;
      message.zzi = true;
   }
}
