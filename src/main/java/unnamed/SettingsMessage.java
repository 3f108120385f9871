/*
 * Message type with several nested settings fields, a bit field and one default instance built
 * when the class loads. newBuilder starts from that default, setSettings stores display settings
 * and sets bit 0, and the B override answers numbered requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.w9;

public final class SettingsMessage extends w9 implements DetectorOptionsOrBuilder {
    DisplaySettings settings;
    static final SettingsMessage DEFAULT_INSTANCE;
    int bitField;
    private ColorSettings colorSettings;

    public static SettingsMessageBuilder newBuilder() {
        // The cast holds only if l on the default instance returns a SettingsMessageBuilder.
        return (SettingsMessageBuilder)DEFAULT_INSTANCE.l();
    }

    static {
        SettingsMessage.z(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }
    private AudioSettings audioSettings;

    private SettingsMessage() {
    }

    static void setSettings(SettingsMessage message, DisplaySettings settings) {
        // throws on a null value
        settings.getClass();
        // Because the null check comes first, a null argument leaves both the field and the bit
        // unchanged.
        message.settings = settings;
        // Sets bit 0 and keeps the others: bitField 6, binary 110, becomes 7.
        message.bitField |= 1;
    }

    @Override
    protected final Object B(int methodId, Object object, Object object2) {
        // Cases are methodId minus one: methodId 1 gives byte 1, 3 the w9.y result over a
        // nine-element array, 4 a new message, 5 a new builder, 6 the default; methodId 2 and
        // unlisted ids give null.
        switch (methodId-1) {
            default:
                return null;
            case 0:
                return (byte)1;
            case 2:
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", "", ""};
                return w9.y(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
    private IntPairMessage networkSettings;
    private DetectorOptions2 scanSettings;
    private LayoutSettings layoutSettings;
    private TextSettings textSettings;
    private boolean enabled;
}
