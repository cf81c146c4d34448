/*
 * Builds a native script error object of one of three kinds from an error code. Code 1 gives
 * SyntaxError, 2 gives TypeError and any other value gives ReferenceError. The error's prototype
 * is an Error script object linked to the environment's object prototype, and the new error is
 * then linked to the environment itself.
 */
package unnamed;

import kotlin.Unit;

public final class JsNativeError extends SuspendOwner {
    private static String errorName(int error) {
        switch (error) {
            case 1:
                return "SyntaxError";
            case 2:
                return "TypeError";
            default:
                return "ReferenceError";
        }
    }

    private static ScriptObject errorScript(SuspendOwner env) {
        env.getClass();
        ScriptObject script = new ScriptObject("Error", 2, null);
        DefaultTarget.link(script, env.objectPrototype);
        Unit unit = Unit.INSTANCE;
        return script;
    }

    public JsNativeError(SuspendOwner env, int type) {
        // The constructor argument follows the same codes as errorName: 1 picks
        // SyntaxErrorConstructor, 2 picks TypeErrorConstructor and any other value picks
        // ConstructorReference.
        super(errorName(type), errorScript(env), type == 1 ? SyntaxErrorConstructor.INSTANCE : type == 2 ? TypeErrorConstructor.INSTANCE : ConstructorReference.INSTANCE);
        DefaultTarget.link(this, env);
    }
}
