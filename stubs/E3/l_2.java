// Stand-in for Remote Config's ConfigRealtimeHttpClient (the realtime update stream; no server answers it).
package E3;

import com.google.android.gms.common.util.Clock;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class l_2 {
    public ConfigMetadataClient o;
    public Clock n;
    public ScheduledExecutorService f;
    public u3.c_2 i;
    // The stream start (app.bluetooth.TaskRunnable kind 2 on this client) that h() schedules.
    public Runnable stream;
    public boolean running;

    // A stream may start while none is running.
    public boolean a() {
        // Only the running flag counts here; Remote Config also requires listeners, realtime
        // enabled and a foreground app.
        return !running;
    }

    // Starts the stream again once the backoff has ended.
    public void h() {
        long delay = Math.max(0, o.c().b.getTime() - new Date(n.currentTimeMillis()).getTime());
        f.schedule(stream, delay, TimeUnit.MILLISECONDS);
    }
}
