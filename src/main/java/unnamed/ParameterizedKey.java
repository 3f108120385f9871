/*
 * Abstract BaseKey subtype that forwards id, name and type unchanged.
 */
package unnamed;

abstract class ParameterizedKey extends BaseKey {

  ParameterizedKey(
      final int param_id,
      final String name,
      final Class type)
  {
    super( param_id, name, type );
  }
}
