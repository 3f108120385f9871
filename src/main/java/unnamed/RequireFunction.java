/*
 * Script function named require that takes exactly one argument, evaluates it to a name and
 * returns the API object registered under that name. A result is cached in apiCache by name only
 * when it is a Function. A name missing from the registry yields ScriptValue.NULL_VALUE, which is
 * not cached, so the registry is checked again on the next call.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends Function {
  final Map<String, Function> apiCache = new HashMap<>();
  private final CallableRegistry apiProvider;

  public RequireFunction(CallableRegistry apiProvider) {
    super("require");
    this.apiProvider = apiProvider;
  }

  @Override
  public final ScriptValue call(Environment2 environment, List<ScriptValue> args) {
    Preconditions2.checkArgumentCount("require", 1, args);
    String callableName = environment.evaluate(args.get(0)).asString();
    if (this.apiCache.containsKey(callableName)) {
      return this.apiCache.get(callableName);
    }
    CallableRegistry apiProvider = this.apiProvider;
    ScriptValue scriptValue;
    if (apiProvider.callables.containsKey(callableName)) {
      Callable<? extends Function> callable = apiProvider.callables.get(callableName);
      try {
        // Each cache miss runs the registered Callable to build a new implementation. Any
        // exception it throws is turned into an IllegalStateException that names the API.
        scriptValue = callable.call();
      } catch (Exception e) {
        String valueOf = String.valueOf(callableName);
        throw new IllegalStateException(valueOf.length() != 0 ? "Failed to create API implementation: ".concat(valueOf) : new String("Failed to create API implementation: "));
      }
    } else {
      scriptValue = ScriptValue.NULL_VALUE;
    }
    if (scriptValue instanceof Function) {
      this.apiCache.put(callableName, (Function) scriptValue);
    }
    return scriptValue;
  }
}
