/*
 * Builds the failure result for an image request by picking a placeholder drawable. A
 * NullDataException tries the request's fallback, then the defaults' fallback, then both error
 * factories. Any other throwable tries only the request's error factory and then the defaults'
 * error factory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ErrorResolver {
    public static final FailureReply resolveError(ImageLoadRequest request, Throwable throwable) {
        DrawDelegate image;
        if (throwable instanceof NullDataException) {
            Function1 fallbackFactory = request.fallbackFactory;
            ImageDefaults defaults = request.defaults;
            image = (DrawDelegate) fallbackFactory.invoke(request);
            if (image == null) {
                image = (DrawDelegate) defaults.fallbackFactory.invoke(request);
            }

            if (image == null) {
                image = (DrawDelegate) request.errorFactory.invoke(request);
                if (image == null) {
                    image = (DrawDelegate) defaults.errorFactory.invoke(request);
                }
            }
        } else {
            image = (DrawDelegate) request.errorFactory.invoke(request);
            if (image == null) {
                image = (DrawDelegate) request.defaults.errorFactory.invoke(request);
            }
        }

        // The image can still be null here if every factory it tried returned null.
        return new FailureReply(image, request, throwable);
    }
}
