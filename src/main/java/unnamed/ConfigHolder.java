/*
 * Abstract base that keeps an EncodingType given at construction in a field subclasses can read
 * and replace.
 */
package unnamed;

public abstract class ConfigHolder {
    protected EncodingType config;

    public ConfigHolder(EncodingType encodingType) {
        this.config = encodingType;
    }
}
