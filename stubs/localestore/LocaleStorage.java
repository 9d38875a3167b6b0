// Stand-in for AppCompat's AppLocalesStorageHelper: reads the app locales AppCompat stored before API 33.
package localestore;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class LocaleStorage {
    /**
     * This file name and the tags attribute are not the record file and attribute AppCompat
     * writes, so locales AppCompat itself stored are not read back here.
     */
    static final String FILE = "app_locales.xml";

    /** The stored language tags, "" if none (an empty record file is deleted). */
    public static String readLocales(Context context) {
        String locales = "";
        FileInputStream in;
        try {
            in = context.openFileInput(FILE);
        } catch (FileNotFoundException e) {
            return locales;
        }
        try (FileInputStream stream = in) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, "UTF-8");
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && parser.getName().equals("locales")) {
                    locales = parser.getAttributeValue(null, "tags");
                    break;
                }
            }
        } catch (Exception e) {
            Log.w("LocaleStorage", "unreadable locales file " + FILE);
        }
        if (locales.isEmpty()) {
            context.deleteFile(FILE);
        }
        return locales;
    }
}
