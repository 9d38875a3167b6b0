// Stand-in for emoji2's FontRequestMetadataLoader: fetches the emoji font from a font provider.
package emojiloader;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import fontinfo.FontFetchResult;

public class FontRequestState {
    public final Object lock = new Object();
    public Context context;
    public FontRequest request;
    public android.support.v4.media.session.a_2 callback; // cleared once loading ends

    /** fetchFonts: the provider's first font. */
    public FontFetchResult fetchFont() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("Font request answered " + result.getStatusCode());
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("Font request found no font");
        }
        FontsContractCompat.FontInfo font = fonts[0];
        return new FontFetchResult(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
