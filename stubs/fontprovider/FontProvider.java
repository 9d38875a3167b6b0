// Stand-in for androidx.core TypefaceCompat's implementation: builds a typeface from fetched font files.
package fontprovider;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;

import fontinfo.FontFetchResult;

public class FontProvider {
    public static final FontProvider impl = new FontProvider();

    public Typeface createTypeface(Context context, FontFetchResult[] fonts, int style) {
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
