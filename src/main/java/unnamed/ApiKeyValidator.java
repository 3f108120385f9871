/*
 * Checks an API key and returns a ProductEntry with code 200 and a message when the key is null or
 * blank after trimming, or null when the key passes.
 */
package unnamed;

/**
 * API KEY {@link FieldValidator} implementation.
 */
public class ApiKeyValidator implements FieldValidator {

    @Override
    public ProductEntry validate(final String apiKey) {
        if (apiKey == null) {
            return new ProductEntry(200, "you passed a null api_key, the api_key must be a non-empty string");
        } else if (StringUtils.isEmpty(apiKey.trim())) {
            return new ProductEntry(200, "you passed an empty api_key, api_key must be a non-empty string");
        } else {
            return null;
        }
    }
}
