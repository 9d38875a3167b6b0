/*
 * Checks that the main screen, the side menu and the device list each start the help screen. It
 * then opens help from the last of those intents and checks that its text shows and that the
 * toolbar's up arrow finishes it.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jalvalix.find.devices.bluetooth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Pops the oldest started intent from the application's queue, so each call returns the screen
     * the preceding action opened.
     */
    private static Intent next() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void helpOpensFromMainSideMenuAndDeviceListAndGoesBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Screen index 0 of the main screen is the one that starts help.
        main.openScreen(0);
        Intent fromMain = next();

        SideActivity side = Robolectric.buildActivity(SideActivity.class).setup().get();
        side.binding.fifthLayout.performClick();
        Intent fromSide = next();

        ShowDevicesActivity list = Robolectric.buildActivity(ShowDevicesActivity.class).setup().get();
        list.binding.secondIcon.performClick();
        Intent fromList = next();

        for (Intent intent : new Intent[] {fromMain, fromSide, fromList}) {
            assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
        }

        // Help is built from an intent that actually opened it, as the system would build it.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, fromList).setup().get();
        TextView text = help.findViewById(R.id.helpText);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().contains("Compass"));
        // The toolbar's up arrow is its only image button.
        ViewGroup toolbar = help.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        // Finishing after the arrow click shows that the arrow closes help instead of starting
        // another screen.
        assertTrue(help.isFinishing());
    }
}
