/*
 * Captures the arguments of one of two composable calls so they can be re-invoked with a composer
 * and a flags value. The constructor that is used fixes the kind. Kind 0 rebuilds a container
 * through AnimatableFactory, and kind 1 re-enters the login screen through LoginScreenKt. Both
 * kinds share the same Object-typed fields and cast them back in invoke according to the kind.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.LoginScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginFormLambda implements Function2 {
    /**
     * kind is fixed by the constructor used: 1 for the String-based login form and 0 for the
     * container form. It decides how invoke casts each Object field.
     */
    public final int kind;
    public final int $$changed;
    public final int $$default;
    /**
     * These fields hold Strings and a Function1 for kind 1. For kind 0 they hold a
     * BoxAlignmentSpec, a ContainerStyle, a ContainerElevation, a ColorSet and the content, which
     * is why they are typed Object.
     */
    public final Object $emailHint;
    public final Object $errorMessage;
    public final boolean $isLoading;
    public final Function $onAction;
    public final Object $onInputChanged;
    public final Function0 $onSubmit;
    public final Object $password;
    public final Object $username;

    public LoginFormLambda(String username, String password, String emailHint, String errorMessage, boolean isLoading, Function1 onInputChanged, Function0 onSubmit, Function0 onAction, int $changed, int default_) {
        this.kind = 1;
        this.$username = username;
        this.$password = password;
        this.$emailHint = emailHint;
        this.$errorMessage = errorMessage;
        this.$isLoading = isLoading;
        this.$onInputChanged = onInputChanged;
        this.$onSubmit = onSubmit;
        this.$onAction = onAction;
        this.$$changed = $changed;
        this.$$default = default_;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ModifierChain modifierChain = (ModifierChain) this.$username;
                BoxAlignmentSpec boxAlignmentSpec = (BoxAlignmentSpec) this.$password;
                ContainerStyle containerStyle = (ContainerStyle) this.$emailHint;
                ContainerElevation containerElevation = (ContainerElevation) this.$errorMessage;
                ColorSet colorSet = (ColorSet) this.$onInputChanged;
                ComposableContent2 composableContent2 = (ComposableContent2) this.$onAction;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int interleavedInt = ComposeSupport.interleaveBits(this.$$changed | 1);
                AnimatableFactory.container(this.$onSubmit, modifierChain, this.$isLoading, boxAlignmentSpec, containerStyle, containerElevation, colorSet, composableContent2, composer, interleavedInt, this.$$default);
                return Unit.INSTANCE;
            default:
                String username = (String) this.$username;
                String password = (String) this.$password;
                String emailHint = (String) this.$emailHint;
                String errorMessage = (String) this.$errorMessage;
                Function1 onInputChanged = (Function1) this.$onInputChanged;
                Function0 onAction = (Function0) this.$onAction;
                Composer content = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // Every captured value is passed through unchanged, with the composer and the
                // incoming flags appended at the end.
                return LoginScreenKt.invokeLoginScreen(username, password, emailHint, errorMessage, this.$isLoading, onInputChanged, this.$onSubmit, onAction, this.$$changed, this.$$default, content, i);
        }
    }

    public LoginFormLambda(Function0 onSubmit, ModifierChain username, boolean isLoading, BoxAlignmentSpec password, ContainerStyle emailHint, ContainerElevation errorMessage, ColorSet onInputChanged, ComposableContent2 onAction, int $changed, int default_) {
        // onSubmit goes to the container as its first argument, while the other captured values
        // are stored in the renamed fields.
        this.kind = 0;
        this.$onSubmit = onSubmit;
        this.$username = username;
        this.$isLoading = isLoading;
        this.$password = password;
        this.$emailHint = emailHint;
        this.$errorMessage = errorMessage;
        this.$onInputChanged = onInputChanged;
        this.$onAction = onAction;
        this.$$changed = $changed;
        this.$$default = default_;
    }
}
