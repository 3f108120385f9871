package unnamed;

/**
 * Playback control contract that adds lifecycle, seeking and mute operations to MediaComponent.
 */
public interface MediaController extends MediaComponent {

    void prepare();

    void setListener(ResourceEvent resourceEvent);

    void play();

    void resume();

    void pause();

    void stop();

    void destroy();

    void seekToStart();

    void seekTo(long position);

    void mute();

    void unmute();

    void release();
}
