/*
 * A marker interface that adds nothing to ContentElement.
 */
package unnamed;

public interface ContentMarker extends ContentElement {}
