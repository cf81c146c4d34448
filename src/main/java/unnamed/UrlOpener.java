/*
 * Opens links from URL link events through the launcher. The URL is first replaced by a
 * case-insensitive alias from urlAliases when one exists.
 */
package unnamed;

public final class UrlOpener implements LinkHandler {
    public final CaseInsensitiveMap urlAliases;
    public final StartState launcher;

    public UrlOpener(CaseInsensitiveMap urlAliases, StartState launcher) {
        this.urlAliases = urlAliases;
        this.launcher = launcher;
    }

    @Override
    public final void onLink(LinkEvent event) {
        StartState target = launcher;
        event.getClass();
        // Events that are not URL link events give a null url and are ignored.
        String url = (event instanceof UrlLinkEvent ? (UrlLinkEvent) event : null) == null ? null : ((UrlLinkEvent) event).url;
        if (url != null) {
            CaseInsensitiveMap aliases = urlAliases;
            if (aliases != null) {
                String alias = aliases.getIgnoreCase(url);
                // An empty alias counts as no alias, so the original URL is kept.
                alias = alias.length() > 0 ? alias : null;
                if (alias != null) {
                    url = alias;
                }
            }
            // A failure to open is printed to standard output and does not propagate.
            try {
                ((UriLauncher) target).openUri(url);
            } catch (Throwable throwable) {
                String message = Strings.concat("Could not open the provided url: ", url, " // ", throwable.getMessage());
                System.out.println((Object) message);
            }
        }
    }
}
