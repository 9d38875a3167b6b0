/*
 * Runs the four-page welcome pager. onCreate fills OnBoardingPages with parallel arrays of images,
 * titles and descriptions, sets it on the ViewPager, draws the page dots and adds
 * PageChangeListener, which holds this activity. The two buttons get OnBoardingClickListener with
 * index 0 and 1, and TaskRunnable with index 3 is posted to run after 3000 ms. updateDots redraws
 * the indicator for the page at a given position.
 */
package com.jalvalix.find.devices.bluetooth.activities;

import app.messaging.TaskRunnable;

import bluetooth.OnBoardingClickListener;
import bluetooth.PageChangeListener;

import app.devices.OnBoardingPages;

import app.ui.binding.TwoButtonBinding;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalvalix.find.devices.bluetooth.R;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class OnBoardingActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public OnBoardingPages pages;
    public TwoButtonBinding binding;
    public int currentPage;
    public final PageChangeListener pageChangeListener=new PageChangeListener(this);
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TwoButtonBinding) DataBindingUtil.setContentView(this,R.layout.activity_on_boarding);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewPager = findViewById(R.id.viewPager);
        dotsLayout = findViewById(R.id.linLayout);
        pages=new OnBoardingPages();
        // The three arrays must keep the same order and length, and that length must match the
        // four dots that updateDots draws.
        pages.pageImages=new int[]{R.drawable.welcome_img,R.drawable.devices_img,R.drawable.outdoor_activities_img,R.drawable.charge_detector_img};
        pages.pageTitles=new String[]{"Find  your lost \nBluetooth Devices ","Pin Your Favorite \nBluetooth Devices","Accurate Compass in \n Outdoor Activities","Charge Detector \nBattery Level"};
        pages.descriptions=new String[]{"Just turning on will  helps you finding those Bluetooth devices.","Searching and navigating you can reach to your Bluetooth device easily","Accurate Compass in Outdoor \n Activities","Now  charge Detector Battery \nLevel will help you "};
        pages.context=this;
        viewPager.setAdapter(pages);
        // Draws the indicator for the first page before any swipe happens.
        updateDots(0);
        // Register the page change listener on the pager
        if (viewPager.g0 == null) viewPager.g0 = new ArrayList<>();
        viewPager.g0.add(pageChangeListener);
        binding.primaryButton.setOnClickListener(new OnBoardingClickListener(this,0));
        binding.secondaryButton.setOnClickListener(new OnBoardingClickListener(this,1));
        new Handler().postDelayed(new TaskRunnable(this,3), 3000);
        int headerColor = this.getResources().getColor(R.color.colorPrimaryDark);
        // Sets the colour used for this task in the recents screen, with no label or icon.
        ActivityManager.TaskDescription taskDesc = new ActivityManager.TaskDescription(null, null, headerColor);
        setTaskDescription(taskDesc);
    }

    /**
     * Rebuilds all four dots on every call instead of recolouring the old ones. position must lie
     * in 0..3, or indexing dots throws.
     */
    public final void updateDots(int position) {
        dots=new TextView[4];
        dotsLayout.removeAllViews();
        for (int i=0;i<dots.length;i++) {
            dots[i]=new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.inactive));
            dotsLayout.addView(dots[i]);
        }

        // dots always has length 4 at this point, so this always highlights dots[position].
        if (dots.length>0) dots[position].setTextColor(getResources().getColor(R.color.active));
    }


}
