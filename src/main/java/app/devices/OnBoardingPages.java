package app.devices;

import pager.PageAdapter;

import com.jalvalix.find.devices.bluetooth.activities.OnBoardingActivity;

/**
 * Holds the per-page titles, descriptions and colors, plus the onboarding activity.
 */
public final class OnBoardingPages extends PageAdapter {
    public String[] titles;
    public String[] descriptions;
    public  int[]                pageColors;
    public OnBoardingActivity activity;
}
