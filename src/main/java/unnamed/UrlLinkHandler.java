/*
 * Opens URL link events through a launcher. It first lets an optional header map substitute a
 * different URL for the one in the event.
 */
package unnamed;

public final class UrlLinkHandler implements unnamed.LinkHandler {

    public final unnamed.HeaderMap urlRewriter;
    public final UriOpener uriHandler;

    public UrlLinkHandler(unnamed.HeaderMap headerMap, UriOpener uriHandler) {
        this.urlRewriter = headerMap;
        this.uriHandler = uriHandler;
    }

    @Override
    public void handleLink(unnamed.LinkEvent linkEvent) {
        UriOpener uriHandler = this.uriHandler;
        String str = null;
        UrlLinkEvent urlLinkEvent = linkEvent instanceof UrlLinkEvent ? (UrlLinkEvent) linkEvent : null;
        String str2 = urlLinkEvent != null ? urlLinkEvent.url : null;
        if (str2 != null) {
            HeaderMap headerMap = this.urlRewriter;
            if (headerMap != null) {
                String header = headerMap.getHeader(str2);
                // The rewritten value replaces the URL only when it is non-empty. For example, an
                // empty lookup result keeps the event's own URL.
                if (header.length() > 0) {
                    str = header;
                }
                if (str != null) {
                    str2 = str;
                }
            }
            // The handler is cast to UriLauncher inside the try. Both a different UriOpener type
            // and any failure while opening are only printed to standard output, never rethrown.
            try {
                ((UriLauncher) uriHandler).open(str2);
            } catch (Throwable th) {
                String message = th.getMessage();
                System.out.println((Object) ("Could not open the provided url: " + str2 + " // " + message));
            }
        }
    }
}
