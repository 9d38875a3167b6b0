/*
 * Prepares the reading of one profile asset. The constructor picks a version byte array for the
 * running SDK, openAsset opens an asset as a stream, and dispatchResult hands a result over to the
 * given executor. rawBytes, chunks and closed are mutable state that is not written here.
 */
package app.assets;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public final AssetCallback callback;
    public final Executor executor;
    public final String path;
    public final File file;
    public final byte[] key;
    public byte[] rawBytes;
    public ProfileEntry[] chunks;
    public boolean closed = false;

    public AssetLoader(AssetManager assetManager, Executor executor, AssetCallback callback, String path, File file) {
        this.executor = executor;
        this.callback = callback;
        this.path = path;
        this.file = file;
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] key = null;
        // API 31 and up share one array, 28 to 30 share the API 28 one, and 24 with 25 share the
        // API 24 one; below 24 the key stays null.
        if (sdkInt >= 31) {
            key = ProfileSupport.VERSION_API31;
        } else switch (Build.VERSION.SDK_INT) {
            case 24:
            case 25:
                key = ProfileSupport.VERSION_API24;
                break;
            case 26:
                key = ProfileSupport.VERSION_API26;
                break;
            case 27:
                key = ProfileSupport.VERSION_API27;
                break;
            case 28:
            case 29:
            case 30:
                key = ProfileSupport.VERSION_API28;
                break;
            default:
                break;
        }

        this.key = key;
    }

    public final FileInputStream openAsset(AssetManager assetManager, String path) throws IOException {
        FileInputStream stream;
        try {
            // openFd works only on assets stored uncompressed, so a compressed asset surfaces as
            // FileNotFoundException.
            stream = assetManager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.callback.onCompressedAsset();
            }

            // Any FileNotFoundException yields null, compressed or not, after the callback hint;
            // other IOExceptions reach the caller.
            stream = null;
        }

        return stream;
    }

    public final void dispatchResult(int i, Serializable obj) {
        final int _value = i;
        final Serializable _obj = obj;
        // Delivery runs on the executor, not the calling thread; ResultDispatch gets this loader,
        // the result code, a fixed 0 and the object.
        executor.execute(new ResultDispatch(this, _value, 0, _obj));
    }
}
