/*
 * Relays the outcome of an emoji metadata load to the owning LoaderHolder. On failure, the error
 * goes to the owner's loader unchanged. On success, the repository is stored on the owner, a fresh
 * IdProvider is built from it and from the loader's precomputed emojis and cache map, and only
 * then is completion signalled.
 */
package unnamed;

import android.os.Build;

public final class CoroutineSubscriberBridge extends ContentRenderer2 {
    public final LoaderHolder owner;

    public CoroutineSubscriberBridge(LoaderHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed(Throwable error) {
        this.owner.loader.onLoadFailure(error);
    }

    @Override
    public final void onLoaded(EmojiMetadataRepo emojiMetadataLoader) {
        LoaderHolder owner = this.owner;
        owner.metadataRepo = emojiMetadataLoader;
        EmojiLoadController loader = owner.loader;
        owner.processor = new IdProvider(owner.metadataRepo, loader.precomputedEmojis, loader.cacheMap, Build.VERSION.SDK_INT >= 34 ? ContextAccess.current() : ContextAccess.current());
        // Completion is signalled after processor is assigned, so anything it triggers already
        // finds the new processor on the owner.
        owner.loader.onLoadComplete();
    }
}
