/*
 * Builds render sources sharing one key: createSource passes the key, the config Provider and the
 * context, while createSourceWithParams passes the key, the context and the params map but not
 * config.
 */
package unnamed;

import java.util.Map;

public class RenderSourceFactory implements RenderSourceProvider {

    private final String key;

    private final Provider config;

    public RenderSourceFactory(String key, Provider config) {
        this.key = key;
        this.config = config;
    }

    @Override
    public RenderSource createSource(RenderContext context) {
        return new RenderSource(this.key, this.config, context);
    }

    @Override
    public ParameterizedRenderSource createSourceWithParams(RenderContext atContext, Map<String, Object> params) {
        return new ParameterizedRenderSource(this.key, atContext, params);
    }
}
