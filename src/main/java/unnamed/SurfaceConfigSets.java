/*
 * Builds lists of camera surface combinations, each an ordered list of (type, size) surfaces. Six
 * methods each return a fresh list of fixed combinations for one group. buildConfigs joins the
 * groups chosen by an integer level and two flags, in the order maximum, record, full capture,
 * raw, preview, VGA. Every call allocates new lists and combinations, so callers may change a
 * result without affecting later calls.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceConfigSets {

    /**
     * The level decides the groups. Maximum is always added; record is added for levels 0, 1 and
     * 3; full capture for 1 and 3; VGA only for 3. Preview is added only at level 0 and only when
     * includePreview is set, and raw is added at any level when includeRaw is set. Any other
     * level, such as 2, gets only maximum and possibly raw.
     */
    public static List<SurfaceCombination> buildConfigs(int level, boolean includeRaw, boolean includePreview) {
        ArrayList arrayList = new ArrayList();
        // Group sizes are 8 maximum, 6 record, 6 full capture, 8 raw, 3 preview and 2 VGA. Level 3
        // with includeRaw gives 8+6+6+8+2 = 30 combinations. Level 0 with includePreview and no
        // raw gives 8+6+3 = 17. Level 2 without raw gives 8.
        arrayList.addAll(maximumConfigs());
        if (level == 0 || level == 1 || level == 3) {
            arrayList.addAll(recordConfigs());
        }
        if (level == 1 || level == 3) {
            arrayList.addAll(fullCaptureConfigs());
        }
        if (includeRaw) {
            arrayList.addAll(rawConfigs());
        }
        // The three preview combinations equal the first three of fullCaptureConfigs. Preview is
        // added only at level 0, where full capture is not, so the result never holds both copies.
        if (includePreview && level == 0) {
            arrayList.addAll(previewConfigs());
        }
        // Both VGA combinations contain a RAW surface, so at level 3 RAW appears in the result
        // even when includeRaw is false.
        if (level == 3) {
            arrayList.addAll(vgaConfigs());
        }
        return arrayList;
    }

    /**
     * Three two-surface combinations, each pairing a PREVIEW stream with a MAXIMUM stream:
     * PRIV+PRIV, PRIV+YUV and YUV+YUV.
     */
    public static List<SurfaceCombination> previewConfigs() {
        ArrayList arrayList = new ArrayList();
        SurfaceCombination combination = new SurfaceCombination();
        // Locals such as configType and configSize are reused by later combinations here and in
        // every method below, so changing one local changes every combination that reads it.
        ConfigType configType = ConfigType.PRIV;
        ConfigSize configSize = ConfigSize.PREVIEW;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        ConfigSize configSize2 = ConfigSize.MAXIMUM;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        arrayList.add(combination);
        SurfaceCombination combination2 = new SurfaceCombination();
        combination2.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        ConfigType configType2 = ConfigType.YUV;
        combination2.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        arrayList.add(combination2);
        SurfaceCombination combination3 = new SurfaceCombination();
        combination3.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        combination3.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        arrayList.add(combination3);
        return arrayList;
    }

    /**
     * Six combinations: the three from previewConfigs, then two PRIV PREVIEW streams with JPEG
     * MAXIMUM, then two three-surface sets that open with a YUV VGA stream and end with YUV
     * MAXIMUM.
     */
    public static List<SurfaceCombination> fullCaptureConfigs() {
        ArrayList arrayList = new ArrayList();
        SurfaceCombination combination = new SurfaceCombination();
        ConfigType configType = ConfigType.PRIV;
        ConfigSize configSize = ConfigSize.PREVIEW;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        ConfigSize configSize2 = ConfigSize.MAXIMUM;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        arrayList.add(combination);
        SurfaceCombination combination2 = new SurfaceCombination();
        combination2.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        ConfigType configType2 = ConfigType.YUV;
        combination2.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        arrayList.add(combination2);
        SurfaceCombination combination3 = new SurfaceCombination();
        combination3.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        combination3.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        arrayList.add(combination3);
        SurfaceCombination combination4 = new SurfaceCombination();
        // Two identical calls add two separate PRIV PREVIEW surfaces. The combination is built as
        // a list, so repeated entries count as distinct streams.
        combination4.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        combination4.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        combination4.addSurfaceConfig(SurfaceConfig.create(ConfigType.JPEG, configSize2));
        arrayList.add(combination4);
        SurfaceCombination combination5 = new SurfaceCombination();
        // ConfigSize.VGA has no local here, so both uses name it directly. The middle surface is
        // PRIV PREVIEW in combination5 and YUV PREVIEW in combination6.
        combination5.addSurfaceConfig(SurfaceConfig.create(configType2, ConfigSize.VGA));
        combination5.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        combination5.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        arrayList.add(combination5);
        SurfaceCombination combination6 = new SurfaceCombination();
        combination6.addSurfaceConfig(SurfaceConfig.create(configType2, ConfigSize.VGA));
        combination6.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        combination6.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        arrayList.add(combination6);
        return arrayList;
    }

    /**
     * Eight combinations: PRIV, JPEG and YUV each alone at MAXIMUM; PRIV or YUV PREVIEW with JPEG
     * MAXIMUM; two PRIV PREVIEW streams; PRIV plus YUV PREVIEW; and PRIV plus YUV PREVIEW with
     * JPEG MAXIMUM.
     */
    public static List<SurfaceCombination> maximumConfigs() {
        ArrayList arrayList = new ArrayList();
        SurfaceCombination combination = new SurfaceCombination();
        ConfigType configType = ConfigType.PRIV;
        // Here configSize is MAXIMUM and configSize2, set further down, is PREVIEW, the reverse of
        // previewConfigs. Check which local a line reads before editing it.
        ConfigSize configSize = ConfigSize.MAXIMUM;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(combination);
        SurfaceCombination combination2 = new SurfaceCombination();
        // In this method configType2 is JPEG and configType3 is YUV, whereas in previewConfigs
        // configType2 is YUV.
        ConfigType configType2 = ConfigType.JPEG;
        combination2.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        arrayList.add(combination2);
        SurfaceCombination combination3 = new SurfaceCombination();
        ConfigType configType3 = ConfigType.YUV;
        combination3.addSurfaceConfig(SurfaceConfig.create(configType3, configSize));
        arrayList.add(combination3);
        SurfaceCombination combination4 = new SurfaceCombination();
        ConfigSize configSize2 = ConfigSize.PREVIEW;
        combination4.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        combination4.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        arrayList.add(combination4);
        SurfaceCombination combination5 = new SurfaceCombination();
        combination5.addSurfaceConfig(SurfaceConfig.create(configType3, configSize2));
        combination5.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        arrayList.add(combination5);
        SurfaceCombination combination6 = new SurfaceCombination();
        combination6.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        combination6.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        arrayList.add(combination6);
        SurfaceCombination combination7 = new SurfaceCombination();
        combination7.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        combination7.addSurfaceConfig(SurfaceConfig.create(configType3, configSize2));
        arrayList.add(combination7);
        // The only three-surface combination in this group: PRIV PREVIEW, YUV PREVIEW and JPEG
        // MAXIMUM.
        SurfaceCombination combination8 = new SurfaceCombination();
        combination8.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        combination8.addSurfaceConfig(SurfaceConfig.create(configType3, configSize2));
        combination8.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        arrayList.add(combination8);
        return arrayList;
    }

    /**
     * Two four-surface combinations that share PRIV PREVIEW, PRIV VGA and RAW MAXIMUM. The third
     * surface is YUV MAXIMUM in the first and JPEG MAXIMUM in the second.
     */
    public static List<SurfaceCombination> vgaConfigs() {
        ArrayList arrayList = new ArrayList();
        SurfaceCombination combination = new SurfaceCombination();
        ConfigType configType = ConfigType.PRIV;
        ConfigSize configSize = ConfigSize.PREVIEW;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        ConfigSize configSize2 = ConfigSize.VGA;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        ConfigType configType2 = ConfigType.YUV;
        ConfigSize configSize3 = ConfigSize.MAXIMUM;
        combination.addSurfaceConfig(SurfaceConfig.create(configType2, configSize3));
        ConfigType configType3 = ConfigType.RAW;
        combination.addSurfaceConfig(SurfaceConfig.create(configType3, configSize3));
        arrayList.add(combination);
        SurfaceCombination combination2 = new SurfaceCombination();
        combination2.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        combination2.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        combination2.addSurfaceConfig(SurfaceConfig.create(ConfigType.JPEG, configSize3));
        combination2.addSurfaceConfig(SurfaceConfig.create(configType3, configSize3));
        arrayList.add(combination2);
        return arrayList;
    }

    /**
     * Six combinations: three pairs of a PREVIEW stream with a RECORD stream (PRIV+PRIV, PRIV+YUV,
     * YUV+YUV), two triples that add JPEG at RECORD size, and one set of two YUV PREVIEW streams
     * with JPEG MAXIMUM.
     */
    public static List<SurfaceCombination> recordConfigs() {
        ArrayList arrayList = new ArrayList();
        SurfaceCombination combination = new SurfaceCombination();
        ConfigType configType = ConfigType.PRIV;
        ConfigSize configSize = ConfigSize.PREVIEW;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        ConfigSize configSize2 = ConfigSize.RECORD;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        arrayList.add(combination);
        SurfaceCombination combination2 = new SurfaceCombination();
        combination2.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        ConfigType configType2 = ConfigType.YUV;
        combination2.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        arrayList.add(combination2);
        SurfaceCombination combination3 = new SurfaceCombination();
        combination3.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        combination3.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        arrayList.add(combination3);
        SurfaceCombination combination4 = new SurfaceCombination();
        combination4.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        combination4.addSurfaceConfig(SurfaceConfig.create(configType, configSize2));
        combination4.addSurfaceConfig(SurfaceConfig.create(ConfigType.JPEG, configSize2));
        arrayList.add(combination4);
        SurfaceCombination combination5 = new SurfaceCombination();
        combination5.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        combination5.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        combination5.addSurfaceConfig(SurfaceConfig.create(ConfigType.JPEG, configSize2));
        arrayList.add(combination5);
        SurfaceCombination combination6 = new SurfaceCombination();
        combination6.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        combination6.addSurfaceConfig(SurfaceConfig.create(configType2, configSize));
        // MAXIMUM has no local in this method, so this JPEG surface names ConfigSize.MAXIMUM
        // directly, while the two JPEG surfaces before it use RECORD.
        combination6.addSurfaceConfig(SurfaceConfig.create(ConfigType.JPEG, ConfigSize.MAXIMUM));
        arrayList.add(combination6);
        return arrayList;
    }

    /**
     * Eight combinations, each ending in RAW MAXIMUM: RAW alone, then RAW after one or two streams
     * drawn from PRIV PREVIEW, YUV PREVIEW and JPEG MAXIMUM.
     */
    public static List<SurfaceCombination> rawConfigs() {
        ArrayList arrayList = new ArrayList();
        SurfaceCombination combination = new SurfaceCombination();
        // configType is RAW and configSize is MAXIMUM here, so every line that reads both adds the
        // RAW MAXIMUM surface.
        ConfigType configType = ConfigType.RAW;
        ConfigSize configSize = ConfigSize.MAXIMUM;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(combination);
        SurfaceCombination combination2 = new SurfaceCombination();
        ConfigType configType2 = ConfigType.PRIV;
        ConfigSize configSize2 = ConfigSize.PREVIEW;
        combination2.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        combination2.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(combination2);
        SurfaceCombination combination3 = new SurfaceCombination();
        // YUV has no local in this method, so each YUV surface names ConfigType.YUV directly.
        combination3.addSurfaceConfig(SurfaceConfig.create(ConfigType.YUV, configSize2));
        combination3.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(combination3);
        SurfaceCombination combination4 = new SurfaceCombination();
        combination4.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        combination4.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        combination4.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(combination4);
        SurfaceCombination combination5 = new SurfaceCombination();
        combination5.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        combination5.addSurfaceConfig(SurfaceConfig.create(ConfigType.YUV, configSize2));
        combination5.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(combination5);
        SurfaceCombination combination6 = new SurfaceCombination();
        combination6.addSurfaceConfig(SurfaceConfig.create(ConfigType.YUV, configSize2));
        combination6.addSurfaceConfig(SurfaceConfig.create(ConfigType.YUV, configSize2));
        combination6.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(combination6);
        SurfaceCombination combination7 = new SurfaceCombination();
        combination7.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
        // The last two combinations pair JPEG MAXIMUM with RAW MAXIMUM, after a PRIV PREVIEW
        // stream in one and a YUV PREVIEW stream in the other.
        combination7.addSurfaceConfig(SurfaceConfig.create(ConfigType.JPEG, configSize));
        combination7.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(combination7);
        SurfaceCombination combination8 = new SurfaceCombination();
        combination8.addSurfaceConfig(SurfaceConfig.create(ConfigType.YUV, configSize2));
        combination8.addSurfaceConfig(SurfaceConfig.create(ConfigType.JPEG, configSize));
        combination8.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(combination8);
        return arrayList;
    }
}
