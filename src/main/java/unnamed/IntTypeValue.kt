/*
 * Holds an Int through yk4 and overrides a to return module.n().C().
 */
package unnamed

class IntTypeValue(value: Int) : yk4<Int>(value) {
    override fun a(module: wf6): vx9 {
        return module.n().C()
    }
}
