/*
 * Script function named internal.logger that exposes log, silent and unmonitored members. The
 * silent and unmonitored members each carry their own log member, built with different LogFunction
 * flags. Calling the module itself does nothing and returns NULL_VALUE.
 */
package unnamed;

import java.util.List;

public final class LoggerModule extends Function {

    private final ScriptLogger logger;

    public LoggerModule(ScriptLogger logger) {
        super("internal.logger");
        this.logger = logger;
        this.members.put("log", new LogFunction(this, false, true));
        this.members.put("silent", new SilentFunction(this, "silent"));
        ((Function) this.members.get("silent")).setMember("log", new LogFunction(this, true, true));
        this.members.put("unmonitored", new UnmonitoredFunction(this, "unmonitored"));
        ((Function) this.members.get("unmonitored")).setMember("log", new LogFunction(this, false, false));
    }

    static ScriptLogger getLogger(LoggerModule module) {
        return module.logger;
    }

    @Override
    public final ScriptValue execute(Environment2 environment2, List<ScriptValue> list) {

        return ScriptValue.NULL_VALUE;
    }
}
