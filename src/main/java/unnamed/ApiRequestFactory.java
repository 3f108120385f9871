package unnamed;

import java.util.List;

/**
 * A factory for the requests built from a {@link TokenHolder}.
 *
 */
public class ApiRequestFactory implements RequestFactory2
{
    private final TokenHolder tokenHolder;

    private final TelemetryRecorder clientHolder;

    /**
     * Constructs the {@link ApiRequestFactory} from the given {@link TokenHolder} and {@link TelemetryRecorder}.
     *
     * @param tokenHolder The {@link TokenHolder} to use.
     * @param clientHolder The {@link TelemetryRecorder} to use.
     */
    public ApiRequestFactory(TokenHolder tokenHolder, TelemetryRecorder clientHolder)
    {
        // Null arguments are rejected at construction by checkNotNull.
        this.tokenHolder = Preconditions4.checkNotNull(tokenHolder);

        this.clientHolder = Preconditions4.checkNotNull(clientHolder);
    }

    /**
     * @see RequestFactory2#createWithTags(List)
     */
    @Override
    public TagsRequest createWithTags(List<String> tags)
    {
        // Token and options are read from the holder on every call, so each request reflects the
        // holder's current state.
        return new TagsRequest(this.tokenHolder.getToken(), tags, this.tokenHolder.getOptions());
    }

    /**
     * @see RequestFactory2#createBasic()
     */
    @Override
    public BasicRequest createBasic()
    {
        return new BasicRequest(this.tokenHolder.getToken());
    }

    /**
     * @see RequestFactory2#createWithName(boolean, String)
     */
    @Override
    public NamedRequest createWithName(boolean flag, String name)
    {
        return new NamedRequest(this.tokenHolder.getToken(), flag, name, this.tokenHolder.getOptions());
    }

    /**
     * @see RequestFactory2#createWithFlag(boolean)
     */
    @Override
    public FlagRequest createWithFlag(boolean flag)
    {
        // Only this request also takes the session and the telemetry recorder.
        return new FlagRequest(this.tokenHolder.getSession(), this.tokenHolder.getToken(), flag, this.tokenHolder.getOptions(), this.clientHolder);
    }
}
