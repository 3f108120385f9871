package unnamed;

public class ConfigResolver {
  /**
   * Returns the value of a registered override if present, otherwise the value found
   * for the given id and characteristics, otherwise 3.
   */
  public int resolveValue(String suffix, CharacteristicsSource characteristics) {

    // A registered ot6 wins over any per-id lookup, even one that would match.
    ot6 quirks = FeatureRegistry.get(ot6.class);
    if (quirks != null) return quirks.getPriority();

    CharacteristicsQuirk aspect = QuirkLookup.lookup(suffix, characteristics).get(CharacteristicsQuirk.class);

    if (aspect != null) {
      return aspect.getPriority();
    }

    return 3;
  }
}
