/*
 * Wraps a Long constant typed as long; toString gives, for example, "5.toLong()".
 */
package unnamed

class LongConstant(value : Long) : ConstantValue<Long>(value) {
  override fun getType(module : ModuleDescriptor) = module.builtIns.longType
  override fun toString() = "$value.toLong()"
}
