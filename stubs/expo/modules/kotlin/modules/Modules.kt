// Stand-in for Expo's module definitions (expo.modules.kotlin.modules), with the calls that
// JavaScript makes on a module: reading a constant and calling a function by name with JS values.
package expo.modules.kotlin.modules

import com.facebook.react.bridge.NativeModule
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.records.fromJs

abstract class Module : NativeModule {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinition

  private val module by lazy { definition() }

  override val name: String
    get() = module.name

  fun constant(name: String): Any? = module.constants.getValue(name)()

  /** Calls [name] as JavaScript would; an async function's rejection is thrown. */
  fun call(name: String, vararg args: Any?): Any? = module.functions.getValue(name)(args.toList())
}

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  var name = ""
  val constants = mutableMapOf<String, () -> Any?>()
  val functions = mutableMapOf<String, (List<Any?>) -> Any?>()

  init {
    block()
  }

  fun Name(name: String) {
    this.name = name
  }

  fun Constant(name: String, body: () -> Any?) {
    constants[name] = body
  }

  fun <R> Function(name: String, body: () -> R) {
    functions[name] = { body() }
  }

  fun AsyncFunction(name: String, body: (Promise) -> Unit) {
    functions[name] = { Promise().also(body).await() }
  }

  inline fun <reified P0> AsyncFunction(name: String, crossinline body: (P0, Promise) -> Unit) {
    functions[name] = { args -> Promise().also { body(fromJs(args[0], P0::class.java), it) }.await() }
  }
}
