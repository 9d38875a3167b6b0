/*
 * Static one-line wrappers around platform calls that callers use in place of the framework
 * methods: notification channels, receiver registration, in-memory dex loading, StrictMode and
 * canvas clipping. The wrappers keep no state.
 */
package app.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class NotificationUtils
{
    public static void setNoOp() {
    }
    
    public static void clearNoOp() {
    }
    
    /**
     * Defines classes from dex bytes in the buffer. Lookups go to the parent loader first.
     */
    public static InMemoryDexClassLoader createInMemoryLoader(final ByteBuffer byteBuffer, final ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }
    
    public static void registerNotExportedReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only this app and the system can deliver
        // broadcasts to the receiver.
        context.registerReceiver(receiver, intentFilter, 4);
    }
    
    public static NotificationChannel createChannel(final String s, final String s2) {
        // Importance 4 is IMPORTANCE_HIGH, which lets the notification make a sound and peek on
        // screen.
        return new NotificationChannel(s, s2, 4);
    }
    
    public static void hideBadge(final NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }
    
    public static NotificationChannel getOfflineChannel(final NotificationManager notificationManager) {
        // Returns null when no channel has that id, which callers use to decide whether to create
        // it.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }
    
    public static NotificationChannel createOfflineChannel(final int n) {
        // The caller chooses the importance, unlike the other channel helpers.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", n);
    }
    
    public static NotificationChannel getFallbackChannel(final NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
    
    public static NotificationChannel createFallbackChannel(final String s) {
        // Importance 3 is IMPORTANCE_DEFAULT, so the notification makes a sound but does not peek.
        return new NotificationChannel("fcm_fallback_notification_channel", s, 3);
    }
    
    public static void detectUnbufferedIo(final StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
    
    public static void clipOutRect(final Canvas canvas, final RectF rectF) {
        // Removes the rectangle from the current clip, so later drawing skips that area.
        canvas.clipOutRect(rectF);
    }
}
