// Stand-in for an R8-merged ProfileInstaller lambda (type 0): hands a result code to the writer's diagnostics.
package app.assets;

import java.io.Serializable;

public class ResultDispatch implements Runnable {
    public final AssetLoader loader;
    public final int code;
    public final Serializable data;

    public ResultDispatch(AssetLoader loader, int code, int type, Serializable data) {
        this.loader = loader;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        loader.callback.onResultReceived(code, data);
    }
}
