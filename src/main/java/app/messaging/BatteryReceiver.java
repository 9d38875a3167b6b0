/*
 * One receiver class serves two roles, chosen by mode at construction. In mode 0, owner is a
 * SyncHost assigned from outside, and registerConnectivityReceiver registers the receiver for
 * connectivity changes. On the first change that finds the device connected, it queues a sync
 * task, unregisters itself and drops the host. In mode 1, context and owner are both the
 * ChargeDetectorActivity. Battery broadcasts refresh the activity's readouts, and every charge
 * state ends in onChargeStateChanged. When the "ChargeDetection" preference is on, that method
 * switches the BackgroundAlarm service and alerts the user after unplugging.
 */
package app.messaging;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import compat.NotificationCompatBuilder;
import app.prefs.PreferenceStore;

import com.jalvalix.find.devices.bluetooth.R;
import com.jalvalix.find.devices.bluetooth.activities.ChargeDetectorActivity;
import com.jalvalix.find.devices.bluetooth.utils.BackgroundAlarm;
import com.jalvalix.find.devices.bluetooth.utils.MyApplication;
import com.google.firebase.messaging.FirebaseMessaging;

public final class BatteryReceiver extends BroadcastReceiver {
    /**
     * Mode 0 sets this during registration and uses it to unregister. Mode 1 sets the activity
     * here, and onChargeStateChanged casts it to ChargeDetectorActivity.
     */
    public Context context;
    /**
     * A SyncHost in mode 0, set to null after the one sync. The activity used for toasts in mode
     * 1.
     */
    public Object owner;
    // 0: connectivity receiver of a SyncHost, 1: battery receiver of a ChargeDetectorActivity
    public final int mode;
    
    public BatteryReceiver() {
        this.mode = 0;
    }
    
    
    /**
     * Both arguments are stored, one as context and one as owner, so the same activity can be
     * passed twice.
     */
    public BatteryReceiver(final ChargeDetectorActivity chargeDetectorActivity, final ChargeDetectorActivity chargeDetectorActivity2) {
        this.mode = 1;
        this.context = chargeDetectorActivity;
        this.owner = chargeDetectorActivity2;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Object powerProfile = null;
        switch (this.mode) {
            case 0: {
                final SyncHost syncHost = (SyncHost)this.owner;
                // A null host means the sync already ran. Broadcasts that arrive then, or while
                // the device is offline, do nothing.
                if (syncHost != null && syncHost.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    // A delay of 0 seconds starts the sync as soon as the task is picked up.
                    FirebaseMessaging.enqueueTaskWithDelaySeconds((SyncHost)this.owner, 0L);
                    final Context context2 = this.context;
                    if (context2 != null) {
                        context2.unregisterReceiver(this);
                    }
                    // Cleared after unregistering, so a broadcast already in flight falls into the
                    // null check above.
                    this.owner = null;
                    return;
                }
                break;
            }
            default: {
                final String action = intent.getAction();
                final ChargeDetectorActivity chargeDetectorActivity = (ChargeDetectorActivity)this.context;
                // Actions other than these three leave the activity unchanged.
                switch (action) {
                    case "android.intent.action.ACTION_POWER_CONNECTED": {
                        Toast.makeText((Activity)this.owner, "Power Connected", Toast.LENGTH_SHORT).show();
                        this.onChargeStateChanged(true);
                        break;
                    }
                    case "android.intent.action.BATTERY_CHANGED": {
                        Log.i("Status", "Battery has changed");
                        final int level = intent.getIntExtra("level", -1);
                        final int scale = intent.getIntExtra("scale", -1);
                        // The temperature extra is in tenths of a degree Celsius, and integer
                        // division truncates, so 315 becomes 31. The voltage below is in
                        // millivolts, so 4123 shows as 4.
                        final int temperature = intent.getIntExtra("temperature", 0) / 10;
                        chargeDetectorActivity.temperature = temperature;
                        chargeDetectorActivity.voltage = intent.getIntExtra("voltage", -1) / 1000;
                        // The battery design capacity is read through the hidden PowerProfile class.
                        try {
                            // If this fails, powerProfile stays null. The invoke below then throws
                            // and is caught, so batteryCapacity keeps its earlier value.
                            powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context.class).newInstance(chargeDetectorActivity);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            final Double capacity = (Double)Class.forName("com.android.internal.os.PowerProfile").getMethod("getAveragePower", String.class).invoke(powerProfile, "battery.capacity");
                            chargeDetectorActivity.batteryCapacity = capacity;
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Truncated to whole mAh for display, so 3000.7 shows as 3000.
                        final int capacityMah = (int)chargeDetectorActivity.batteryCapacity;
                        chargeDetectorActivity.tempText.setText(new StringBuilder().append(chargeDetectorActivity.temperature).append("\n\u2103").toString());
                        chargeDetectorActivity.statusText.setText(new StringBuilder().append(capacityMah).append("\nmAH").toString());
                        chargeDetectorActivity.levelText.setText(new StringBuilder().append(chargeDetectorActivity.voltage).append("\nV").toString());
                        chargeDetectorActivity.percentText.setText(new StringBuilder().append(level).append("%").toString());
                        chargeDetectorActivity.arcProgressBar.setPercent(level);
                        chargeDetectorActivity.arcProgressBar.setPercentWithAnimation(level);
                        chargeDetectorActivity.arcProgressBar.setProgressBarWidth(20);
                        chargeDetectorActivity.arcProgressBar.setProgressPlaceHolderWidth(20);
                        final int percent = level * 100 / scale;
                        final int status = intent.getIntExtra("status", -1);
                        // Status 2 is BatteryManager's charging state and 5 is full. A full
                        // battery counts as charging, so the alarm does not start.
                        final boolean charging = status == 2 || status == 5;
                        intent.getIntExtra("plugged", -1);
                        this.onChargeStateChanged(charging);
                        break;
                    }
                    case "android.intent.action.ACTION_POWER_DISCONNECTED": {
                        Toast.makeText((Activity)this.owner, "Power Disconnected", Toast.LENGTH_SHORT).show();
                        this.onChargeStateChanged(false);
                        break;
                    }
                }
                break;
            }
        }
    }
    
    /**
     * Works only after owner holds a SyncHost. Otherwise nothing is registered and context stays
     * unchanged.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        final SyncHost syncHost = (SyncHost)this.owner;
        if (syncHost != null) {
            this.context = syncHost.appState.appContext;
            this.context.registerReceiver(this, intentFilter);
        }
    }
    
    /**
     * Stores the state on the activity, then acts only if the "ChargeDetection" preference is
     * true. Plugging in stops the alarm service and shows "Activate". Unplugging shows "Abort",
     * starts the service, and raises an alert unless the charge screen is resumed.
     */
    public void onChargeStateChanged(final boolean charging) {
        final ChargeDetectorActivity chargeDetectorActivity = (ChargeDetectorActivity)this.context;
        chargeDetectorActivity.isCharging = charging;
        if (charging) {
            if (PreferenceStore.preferences.getBoolean("ChargeDetection", false)) {
                chargeDetectorActivity.stopService(new Intent(chargeDetectorActivity, BackgroundAlarm.class));
                chargeDetectorActivity.voltageText.setText("Activate");
            }
        }
        else if (PreferenceStore.preferences.getBoolean("ChargeDetection", false)) {
            chargeDetectorActivity.voltageText.setText("Abort");
            chargeDetectorActivity.startService(new Intent(chargeDetectorActivity, BackgroundAlarm.class));
            // The alert is skipped while the charge screen is resumed.
            if (!MyApplication.chargeScreenResumed) {
                final Uri soundUri = Uri.parse("android.resource://" + chargeDetectorActivity.getPackageName() + "/" + R.raw.charged);
                // Android O and later need a notification channel. Older versions open the charge
                // screen directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    final NotificationManager notificationManager = (NotificationManager)chargeDetectorActivity.getSystemService("notification");
                    // Content type 4 is sonification and usage 4 is alarm in AudioAttributes.
                    final AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(4).build();
                    final String channelId = new StringBuilder().append("androidx.multidex").append("_notification_id").toString();
                    final String channelName = new StringBuilder().append("androidx.multidex").append("_notification_name").toString();
                    // The channel and its sound are set up only the first time. Later calls reuse
                    // the channel already registered.
                    if (notificationManager.getNotificationChannel(channelId) == null) {
                        final NotificationChannel channel = NotificationUtils.createChannel(channelId, channelName);
                        channel.setSound(soundUri, audioAttributes);
                        notificationManager.createNotificationChannel(channel);
                    }
                    final NotificationCompatBuilder builder = new NotificationCompatBuilder(chargeDetectorActivity, channelId);
                    builder.notification.icon = R.mipmap.ic_launcher;
                    builder.contentTitle = NotificationCompatBuilder.prepareText(chargeDetectorActivity.getString(R.string.batteryfullcharged));
                    builder.contentText = NotificationCompatBuilder.prepareText(chargeDetectorActivity.getString(R.string.batteryfullchargedtitle));
                    // Priority 1 is high in the compat builder's scale, and category "call" marks
                    // the notification as urgent.
                    builder.priority = 1;
                    builder.category = "call";
                    final Intent intent = new Intent(chargeDetectorActivity, ChargeDetectorActivity.class);
                    // Id 111 is used both as this extra and as the notification id below, so each
                    // new alert replaces the previous one.
                    intent.putExtra(String.valueOf(111), 111);
                    int flags;
                    // From Android S a PendingIntent must state its mutability.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
                    }
                    else {
                        flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    }
                    builder.contentIntent = PendingIntent.getActivity(chargeDetectorActivity, 0, intent, flags);
                    builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
                    builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                    // The flags are combined, so the notification is marked high priority,
                    // dismissed on tap and ongoing.
                    builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                    notificationManager.notify(111, builder.build());
                }
                else {
                    final Intent launchIntent = new Intent(chargeDetectorActivity.getApplicationContext(), ChargeDetectorActivity.class);
                    // NEW_TASK starts the screen in its own task.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    chargeDetectorActivity.startActivity(launchIntent);
                }
            }
        }
    }
}
