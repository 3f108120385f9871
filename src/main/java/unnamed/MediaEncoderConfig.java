package unnamed;

public abstract class MediaEncoderConfig {

  public abstract String getMimeType();

  public abstract int getBitRate();

  public abstract AudioProfile getEncoderProfile();

  /** Creates a {@link Builder} with the given MIME type and default values. */
  public static Builder builder(String mimeType) {
    // Only the MIME type and bit rate are preset; the encoder profile is left to the caller before
    // build().
    return new MediaEncoderConfigImpl.Builder().setMimeType(mimeType).setBitRate(androidx.camera.video.internal.encoder.e.a);
  }

  /** Builder for {@link MediaEncoderConfig}. */
  public abstract static class Builder {

    public abstract Builder setBitRate(int bitRate);

    public abstract Builder setEncoderProfile(AudioProfile encoderProfile);

    public abstract MediaEncoderConfig build();
  }
}
