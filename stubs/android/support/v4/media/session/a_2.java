// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback (merged into this package by R8).
package android.support.v4.media.session;

import emoji.EmojiMetadataRepo;

public abstract class a_2 {
    /** onLoaded */
    public abstract void F(EmojiMetadataRepo repo);

    /** onFailed */
    public abstract void E(Throwable throwable);
}
