/*
 * Builds an AudioEncoderConfig on demand from inputs fixed at construction. get() asks
 * AudioBitrateResolver for a bitrate, passing the AudioProfile's bitrate, channels and sample rate
 * together with audioSettings.d(), audioSettings.e() and the Range from camcorderProfile.b(). It
 * then puts that bitrate into the builder with the mime type, profile and timebase.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.AudioSource;

public final class AudioEncoderConfigSupplier implements Supplier2<AudioEncoderConfig> {
  private final String mimeType;
  private final int profile;
  private final Timebase timebase;
  private final androidx.camera.video.a camcorderProfile;
  private final AudioSource.f audioSettings;
  private final AudioProfile audioProfile;


  public AudioEncoderConfigSupplier(String mimeType, int profile, Timebase timebase,
                                    androidx.camera.video.a camcorderProfile, AudioSource.f audioSettings, AudioProfile audioProfile) {
    this.mimeType = mimeType;
    this.profile = profile;
    this.timebase = timebase;
    this.camcorderProfile = camcorderProfile;
    this.audioSettings = audioSettings;
    this.audioProfile = audioProfile;
  }


  @Override
  public AudioEncoderConfig get() {
    androidx.camera.core.p0.a("AudioEncCmcrdrPrflRslvr", "Using resolved AUDIO bitrate from CamcorderProfile");
    Range<Integer> audioBitrateRangeFromProfile = camcorderProfile.b();
    int bitrate = AudioBitrateResolver.resolveBitrate(audioProfile.getBitrate(), audioSettings.d(), audioProfile.getChannels(),
            audioSettings.e(), audioProfile.getSampleRate(), audioBitrateRangeFromProfile);
    // The d() and e() values given to the resolver also go to setChannelCount and setSampleRate,
    // so the config and the bitrate computation see the same values.
    return AudioEncoderConfig.builder().setMimeType(mimeType).setProfile(profile).setInputTimebase(timebase)
            .setChannelCount(audioSettings.d()).setSampleRate(audioSettings.e()).setBitrate(bitrate).build();
  }

}
