/*
 * Builds data binding objects for a fixed set of inflated layouts. A static table, filled once
 * when the class loads, maps each layout id to a case index from 1 to 21. getDataBinder(View, int)
 * looks up that index, checks that the root view's string tag names the matching layout, gathers
 * the tagged child views with ViewDataBinding.mapBindings, and constructs the binding class for
 * that layout. Each case then sets the binding's dirty flags, clears the layout tag on the top
 * container, stores the binding on the root view, and starts the first rebind.
 * collectDependencies() supplies the base adapters mapper from the androidx data binding library,
 * and the array overload of getDataBinder only checks the first view's tag.
 */
package com.jalvalix.find.devices.bluetooth;

import viewbinding.LayoutSideHeaderBinding;

import app.ui.binding.DeviceCardBinding;
import app.ui.binding.DeviceCardBindingImpl;
import app.ui.binding.DialogButtonsBindingImpl;
import app.ui.binding.DrawerBindingImpl;
import app.ui.binding.EmptyBindingImpl;
import app.ui.binding.FindMyCarBinding;
import app.ui.binding.ImageListBindingImpl;
import app.ui.binding.ImageMaterialBindingImpl;
import app.ui.binding.InfoRowBindingImpl;
import app.ui.binding.LinearColumnsBindingImpl;
import app.ui.binding.ListProgressBindingImpl;
import app.ui.binding.ParkingActiveBindingImpl;
import app.ui.binding.ParkingInfoBindingImpl;
import app.ui.binding.ParkingSlotBinding;
import app.ui.binding.SingleButtonPairBindingImpl;
import app.ui.binding.SpacerBindingImpl;
import app.ui.binding.SpeedometerBindingImpl;
import app.ui.binding.ThreeButtonBindingImpl;
import app.ui.binding.ToolbarRecyclerBindingImpl;
import app.ui.binding.ToolbarRecyclerListBindingImpl;
import app.ui.binding.TwoAppButtonBindingImpl;
import app.ui.binding.TwoButtonBindingImpl;

import util.ProtoSchemaUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvalix.find.devices.bluetooth.ads.AdaptiveBannerView;
import com.jalvalix.find.devices.bluetooth.ads.NativeAdvancedAdView;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each known layout resource id to a binding built over an inflated view. layoutIds turns the
 * id into a case number for getDataBinder(); getDataBinder() then requires the root view's tag to name the same layout
 * before building anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled only by the static block below and read by both getDataBinder overloads.
   * SparseIntArray.get returns 0 for a key it does not hold, so the indices start at 1 and 0 can
   * mean "unknown layout".
   */
  public static final SparseIntArray layoutIds;

  static {
    // The capacity of 21 equals the number of entries. A new layout needs a new key here, an
    // unused index, and a matching case in getDataBinder(); an index with no case falls through to the default
    // branch and getDataBinder() returns null.
    SparseIntArray ids = (layoutIds = new SparseIntArray(21));
    // Keys are compared against the layoutId argument and values are the switch labels in
    // getDataBinder. Keys and indices both rise in step, so a key such as 2131558434 yields index
    // 2 and reaches case 2.
    ids.put(2131558431, 1);
    ids.put(2131558434, 2);
    ids.put(2131558435, 3);
    ids.put(2131558437, 4);
    ids.put(2131558438, 5);
    ids.put(2131558440, 6);
    ids.put(2131558441, 7);
    ids.put(2131558442, 8);
    ids.put(2131558443, 9);
    ids.put(2131558444, 10);
    ids.put(2131558445, 11);
    ids.put(2131558447, 12);
    ids.put(2131558448, 13);
    ids.put(2131558449, 14);
    ids.put(2131558452, 15);
    ids.put(2131558457, 16);
    ids.put(2131558476, 17);
    ids.put(2131558477, 18);
    ids.put(2131558487, 19);
    ids.put(2131558488, 20);
    ids.put(2131558559, 21);
  }

  /**
   * Returns a new one-element list on each call, so callers can change the list without touching
   * this mapper.
   */
  @Override
  public final List collectDependencies() {
    ArrayList<androidx.databinding.library.baseAdapters.DataBinderMapperImpl> result = new ArrayList(1);
    // The base adapters mapper is created fresh each time; this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and its inflated root view into a binding, or returns null for ids missing
   * from the table. A known id with an untagged root throws RuntimeException. A tag naming another
   * layout throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(View root, int layoutId) {
    // An unknown layoutId yields 0 here, so the method skips every tag check and falls straight to
    // the final return null.
    int binderIndex = layoutIds.get(layoutId);
    // The root's tag is read only after the id is known to be in the table, so an untagged view
    // passed with an unknown id returns null and does not throw.
    if (binderIndex > 0) {
      Object tag = root.getTag();
      if (tag != null) {
        // Each case follows the same pattern: match the tag string exactly, or throw with the
        // received tag in the message. Because the literal is the receiver of equals, a tag that
        // is not a String simply fails the match.
        switch (binderIndex) {
          case 1: {
            if ("layout/activity_car_parking_0".equals(tag)) {
              // The binding here is built from root alone, with none of the mapping, flag or
              // tagging steps that most other cases run in this method.
              return new ParkingActiveBindingImpl(root);
            }
            // The exception message combines the received tag with a fixed text naming the
            // expected layout, which lets a mismatch be traced to the view that carried it.
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_car_parking is invalid. Received: "));
          }
          case 2: {
            if ("layout/activity_details_0".equals(tag)) {
              // mapBindings returns an array indexed by binding slot, and this case reads slots 0
              // through 7. The count passed must exceed the highest slot read, or the reads below
              // go out of bounds.
              Object[] bindings = ViewDataBinding.mapBindings(root, 8, null, SpeedometerBindingImpl.sViewsWithIds);
              // Each cast throws ClassCastException if the view in that slot has a different
              // class, so these types must match the layout's XML.
              FrameLayout frameLayout = (FrameLayout) bindings[7];
              TextView firstTextView = (TextView) bindings[4];
              LinearLayout linearLayout = (LinearLayout) bindings[6];
              TextView secondTextView = (TextView) bindings[3];
              ImageView imageView = (ImageView) bindings[5];
              TextView thirdTextView = (TextView) bindings[2];
              PointerSpeedometer speedometer = (PointerSpeedometer) bindings[1];
              SpeedometerBindingImpl binding = new SpeedometerBindingImpl(null, root, frameLayout, imageView, thirdTextView, speedometer);
              // -1L sets all 64 dirty bits before invalidateAll() runs on the new binding.
              binding.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              // setRootTag stores the binding on root under the keyed R.id.dataBinding tag. It
              // comes after the plain tag is cleared, so a later lookup of the root finds the
              // binding and not the layout name.
              binding.setRootTag(root);
              // Runs last, once the binding is fully linked to its views and tagged onto root.
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_details is invalid. Received: "));
          }
          case 3: {
            if ("layout/activity_device_history_0".equals(tag)) {
              // Four slots: 0 is the top-level ConstraintLayout, and 1 to 3 are the toolbar, list
              // and text view handed to the constructor.
              Object[] bindings = ViewDataBinding.mapBindings(root, 4, null, ToolbarRecyclerBindingImpl.sViewsWithIds);
              TextView textView = (TextView) bindings[3];
              RecyclerView recyclerView = (RecyclerView) bindings[2];
              Toolbar toolbar = (Toolbar) bindings[1];
              ToolbarRecyclerBindingImpl binding = new ToolbarRecyclerBindingImpl(null, root, textView, recyclerView, toolbar);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              // Cases 3 and 8 run the same steps with different binding classes and tag strings,
              // so a change to one usually needs the same change in the other.
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_device_history is invalid. Received: "));
          }
          case 4: {
            if ("layout/activity_find_my_car_0".equals(tag)) {
              // As in case 1, the binding class receives only the root view.
              return new FindMyCarBinding(root);
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_find_my_car is invalid. Received: "));
          }
          case 5: {
            if ("layout/activity_finish_0".equals(tag)) {
              // Nine slots are read, 0 through 8. Slot 0 also becomes the constructor's rootLayout
              // argument, which is why its tag is cleared through the binding field below.
              Object[] bindings = ViewDataBinding.mapBindings(root, 9, null, ThreeButtonBindingImpl.sViewsWithIds);
              ImageView firstImageView = (ImageView) bindings[2];
              NativeAdvancedAdView nativeAdView = (NativeAdvancedAdView) bindings[8];
              Button firstButton = (Button) bindings[7];
              Button secondButton = (Button) bindings[5];
              Button thirdButton = (Button) bindings[6];
              LinearLayout linearLayout = (LinearLayout) bindings[4];
              TextView textView = (TextView) bindings[3];
              ImageView secondImageView = (ImageView) bindings[1];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              ThreeButtonBindingImpl binding = new ThreeButtonBindingImpl(null, root, firstButton, secondButton, thirdButton, rootLayout);
              binding.mDirtyFlags = -1L;
              // Cases 5, 6, 13 and 14 store the binding on the root under the keyed tag R.id.dataBinding
              // directly. The other cases call binding.setRootTag(root) at this point instead.
              binding.rootLayout.setTag(null);
              // This keyed tag is separate from the plain tag checked above, so clearing the plain
              // tag does not remove it.
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_finish is invalid. Received: "));
          }
          case 6: {
            if ("layout/activity_main_0".equals(tag)) {
              // Here the includes table is passed instead of a view-id table, so slot 1 comes back
              // as the included layout's binding rather than a plain View. That is why it is cast
              // to DeviceCardBinding.
              Object[] bindings = ViewDataBinding.mapBindings(root, 2, DrawerBindingImpl.sIncludes, null);
              DeviceCardBinding deviceCard = (DeviceCardBinding) bindings[1];
              DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
              DrawerBindingImpl binding = new DrawerBindingImpl(null, root, deviceCard, drawerLayout);
              // This binding class names its dirty field dirtyFlags where cases 2 to 5 use
              // mDirtyFlags; each assignment must use the field of its own class.
              binding.dirtyFlags = -1L;
              ViewDataBinding included = binding.contentBinding;
              // The included binding may be absent. When it is present, its mContainingBinding is pointed
              // back at this outer binding before invalidateAll() runs.
              if (included != null) {
                included.mContainingBinding = binding;
              }
              // The drawer field holds slot 0, so this clears the same top-level view that other
              // cases clear through bindings[0].
              binding.drawer.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_main is invalid. Received: "));
          }
          case 7: {
            if ("layout/activity_on_boarding_0".equals(tag)) {
              // Six slots are read. The two buttons go to the constructor, and the other views are
              // only cast.
              Object[] bindings = ViewDataBinding.mapBindings(root, 6, null, TwoButtonBindingImpl.sViewsWithIds);
              Button firstButton = (Button) bindings[1];
              AdaptiveBannerView bannerView = (AdaptiveBannerView) bindings[5];
              LinearLayout linearLayout = (LinearLayout) bindings[3];
              Button secondButton = (Button) bindings[4];
              ViewPager viewPager = (ViewPager) bindings[2];
              TwoButtonBindingImpl binding = new TwoButtonBindingImpl(null, root, firstButton, secondButton);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_on_boarding is invalid. Received: "));
          }
          case 8: {
            if ("layout/activity_paired_devices_0".equals(tag)) {
              // Same slot layout as case 3: 0 root container, 1 toolbar, 2 list, 3 text view.
              Object[] bindings = ViewDataBinding.mapBindings(root, 4, null, ToolbarRecyclerListBindingImpl.sViewsWithIds);
              TextView textView = (TextView) bindings[3];
              RecyclerView recyclerView = (RecyclerView) bindings[2];
              Toolbar toolbar = (Toolbar) bindings[1];
              ToolbarRecyclerListBindingImpl binding = new ToolbarRecyclerListBindingImpl(null, root, textView, recyclerView, toolbar);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_paired_devices is invalid. Received: "));
          }
          case 9: {
            if ("layout/activity_parking_history_0".equals(tag)) {
              // Slot 1 is cast to the framework android.widget.Toolbar, not the androidx Toolbar
              // used in cases 3 and 8. The view declared in this layout must be that framework
              // class or the cast throws.
              Object[] bindings = ViewDataBinding.mapBindings(root, 5, null, ImageListBindingImpl.sViewsWithIds);
              ImageView firstImageView = (ImageView) bindings[2];
              ImageView secondImageView = (ImageView) bindings[4];
              RecyclerView recyclerView = (RecyclerView) bindings[3];
              android.widget.Toolbar toolbar = (android.widget.Toolbar) bindings[1];
              ImageListBindingImpl binding = new ImageListBindingImpl(null, root, firstImageView, secondImageView, recyclerView);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_parking_history is invalid. Received: "));
          }
          case 10: {
            if ("layout/activity_permissions_0".equals(tag)) {
              // The buttons in slots 3 and 4 are AppCompatButton, matching the constructor's
              // parameter types for this binding.
              Object[] bindings = ViewDataBinding.mapBindings(root, 6, null, TwoAppButtonBindingImpl.sViewsWithIds);
              AdaptiveBannerView bannerView = (AdaptiveBannerView) bindings[5];
              AppCompatButton firstButton = (AppCompatButton) bindings[3];
              AppCompatButton secondButton = (AppCompatButton) bindings[4];
              ImageView imageView = (ImageView) bindings[1];
              TextView textView = (TextView) bindings[2];
              TwoAppButtonBindingImpl binding = new TwoAppButtonBindingImpl(null, root, firstButton, secondButton);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_permissions is invalid. Received: "));
          }
          case 11: {
            if ("layout/activity_save_parking_0".equals(tag)) {
              // Three slots: 0 root, 1 image, 2 MaterialButton.
              Object[] bindings = ViewDataBinding.mapBindings(root, 3, null, ImageMaterialBindingImpl.sViewsWithIds);
              ImageView imageView = (ImageView) bindings[1];
              MaterialButton materialButton = (MaterialButton) bindings[2];
              ImageMaterialBindingImpl binding = new ImageMaterialBindingImpl(null, root, imageView, materialButton);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_save_parking is invalid. Received: "));
          }
          case 12: {
            if ("layout/activity_show_devices_0".equals(tag)) {
              // Fourteen slots, 0 through 13, are read. Only eight of the mapped views go to the
              // constructor, in the order it declares and not in slot order.
              Object[] bindings = ViewDataBinding.mapBindings(root, 14, null, ListProgressBindingImpl.sViewsWithIds);
              LinearLayout firstLinearLayout = (LinearLayout) bindings[6];
              ImageView firstImageView = (ImageView) bindings[2];
              ImageView secondImageView = (ImageView) bindings[3];
              TextView firstTextView = (TextView) bindings[10];
              ImageView thirdImageView = (ImageView) bindings[7];
              RecyclerView firstRecyclerView = (RecyclerView) bindings[9];
              TextView secondTextView = (TextView) bindings[12];
              RecyclerView secondRecyclerView = (RecyclerView) bindings[11];
              ProgressBar progressBar = (ProgressBar) bindings[13];
              TextView thirdTextView = (TextView) bindings[5];
              TextView fourthTextView = (TextView) bindings[4];
              ImageView fourthImageView = (ImageView) bindings[8];
              LinearLayout secondLinearLayout = (LinearLayout) bindings[1];
              ListProgressBindingImpl binding = new ListProgressBindingImpl(null, root, secondImageView, thirdImageView,
                  firstRecyclerView, secondTextView, secondRecyclerView, progressBar, thirdTextView, fourthImageView);
              binding.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_show_devices is invalid. Received: "));
          }
          case 13: {
            if ("layout/activity_side_0".equals(tag)) {
              // With no includes table, slot 1 holds the included header's root as a plain View or
              // null, and it is bound by hand below.
              Object[] bindings = ViewDataBinding.mapBindings(root, 11, null, LinearColumnsBindingImpl.sViewsWithIds);
              Object included = bindings[1];
              LayoutSideHeaderBinding includedBinding;
              // Binds the included layout, failing if one of its required child views is missing.
              resolved: {
                // When slot 1 is null, the binding is built with a null header and no child lookup
                // runs.
                if (included != null) {
                  View includedRoot = (View) included;
                  boolean isGroup = includedRoot instanceof ViewGroup;
                  // missingId tracks which lookup is in progress, so the exception below names
                  // whichever required view was not found first.
                  int missingId = R.id.appIcon;
                  View iconView;
                  // findViewById is called on each direct child, which searches that child and its
                  // descendants. A view that is not a ViewGroup has no children to search, so its
                  // icon lookup yields null and the method throws naming appIcon.
                  if (isGroup) {
                    ViewGroup group = (ViewGroup) includedRoot;
                    int childCount = group.getChildCount();
                    int index = 0;
                    while (true) {
                      if (index >= childCount) {
                        iconView = null;
                        break;
                      }
                      // The first child whose subtree holds an appIcon view wins; later children
                      // are not searched.
                      iconView = group.getChildAt(index).findViewById(R.id.appIcon);
                      if (iconView != null) {
                        break;
                      }
                      index++;
                    }
                  } else {
                    iconView = null;
                  }
                  ImageView imageView = (ImageView) iconView;
                  if (imageView != null) {
                    // Only after the icon is found does the error target move to title. For
                    // example, a header with an icon but no title throws with the name of title.
                    missingId = R.id.title;
                    View labelView;
                    found: {
                      if (isGroup) {
                        ViewGroup group = (ViewGroup) includedRoot;
                        int childCount = group.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                          labelView = group.getChildAt(index).findViewById(R.id.title);
                          if (labelView != null) {
                            break found;
                          }
                        }
                      }
                      // Reached when the root is not a ViewGroup or no child subtree holds a title
                      // view.
                      labelView = null;
                    }
                    if ((TextView) labelView != null) {
                      // This cast throws ClassCastException if the header root is a ViewGroup of
                      // another class, even after both child views were found.
                      RelativeLayout relativeLayout = (RelativeLayout) includedRoot;
                      // Only the icon view is passed on; the title lookup serves to require that
                      // the view exists.
                      includedBinding = new LayoutSideHeaderBinding(imageView);
                      // Leaving the labelled block here skips the throw below with includedBinding
                      // set.
                      break resolved;
                    }
                  }
                  // getResourceName turns the id into its resource name for the message. It uses
                  // the header root's resources, so the message needs no separate context.
                  String message = "Missing required view with ID: "
                      .concat(includedRoot.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
                }
                includedBinding = null;
              }
              // Slots 2 through 10 are all LinearLayouts, passed in the constructor's order rather
              // than slot order. A wrong order swaps which column a field refers to without any
              // exception.
              LinearLayout firstLayout = (LinearLayout) bindings[10];
              LinearLayout secondLayout = (LinearLayout) bindings[6];
              LinearLayout thirdLayout = (LinearLayout) bindings[3];
              LinearLayout fourthLayout = (LinearLayout) bindings[2];
              LinearLayout fifthLayout = (LinearLayout) bindings[5];
              LinearLayout sixthLayout = (LinearLayout) bindings[4];
              LinearLayout seventhLayout = (LinearLayout) bindings[7];
              LinearLayout eighthLayout = (LinearLayout) bindings[9];
              LinearLayout ninthLayout = (LinearLayout) bindings[8];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              LinearColumnsBindingImpl binding = new LinearColumnsBindingImpl(null, root, includedBinding, firstLayout,
                  secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout, eighthLayout,
                  ninthLayout, rootLayout);
              // Cases 13 and 14 share case 5's flow: the keyed tag is set directly rather than
              // through setRootTag.
              binding.mDirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_side is invalid. Received: "));
          }
          case 14: {
            if ("layout/activity_splash_0".equals(tag)) {
              // Eight slots are read, yet only slot 0 goes to the constructor.
              Object[] bindings = ViewDataBinding.mapBindings(root, 8, null, ParkingSlotBinding.VIEW_IDS);
              ImageView firstImageView = (ImageView) bindings[2];
              ImageView secondImageView = (ImageView) bindings[3];
              ImageView thirdImageView = (ImageView) bindings[4];
              LottieAnimationView animationView = (LottieAnimationView) bindings[7];
              ProgressBar progressBar = (ProgressBar) bindings[6];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              TextView textView = (TextView) bindings[5];
              ParkingSlotBinding binding = new ParkingSlotBinding(null, root, rootLayout);
              binding.dirtyFlags = -1L;
              // The view cleared here is reached through the binding's own root field, not through
              // bindings[0].
              binding.root.setTag(null);
              root.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for activity_splash is invalid. Received: "));
          }
          case 15: {
            if ("layout/ad_view_holder_0".equals(tag)) {
              // One slot and no id tables, so only the top-level container is mapped.
              Object[] bindings = ViewDataBinding.mapBindings(root, 1, null, null);
              // The trailing 0 is passed as given; this layout maps no other views.
              SpacerBindingImpl binding = new SpacerBindingImpl(null, root, 0);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for ad_view_holder is invalid. Received: "));
          }
          case 16: {
            if ("layout/content_main_s_0".equals(tag)) {
              // Like cases 1 and 4, only the root view is handed over.
              return new DeviceCardBindingImpl(root);
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for content_main_s is invalid. Received: "));
          }
          case 17: {
            if ("layout/dialog_allow_permissions_0".equals(tag)) {
              // Cases 17 and 18 read the same five slots with the same types; case 17 also passes
              // one text view to its constructor.
              Object[] bindings = ViewDataBinding.mapBindings(root, 5, null, DialogButtonsBindingImpl.VIEW_IDS);
              AppCompatButton firstButton = (AppCompatButton) bindings[4];
              AppCompatButton secondButton = (AppCompatButton) bindings[3];
              TextView firstTextView = (TextView) bindings[2];
              TextView secondTextView = (TextView) bindings[1];
              DialogButtonsBindingImpl binding = new DialogButtonsBindingImpl(null, root, firstButton, secondButton, firstTextView);
              // Case 17 ends with invalidateAll() like the earlier cases, unlike 18, 20 and 21,
              // which call requestRebind().
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for dialog_allow_permissions is invalid. Received: "));
          }
          case 18: {
            if ("layout/dialog_limited_functionality_0".equals(tag)) {
              // Same slot layout as case 17: buttons in slots 4 and 3, text views in 2 and 1.
              Object[] bindings = ViewDataBinding.mapBindings(root, 5, null, SingleButtonPairBindingImpl.VIEW_IDS);
              AppCompatButton firstButton = (AppCompatButton) bindings[4];
              AppCompatButton secondButton = (AppCompatButton) bindings[3];
              TextView firstTextView = (TextView) bindings[2];
              TextView secondTextView = (TextView) bindings[1];
              SingleButtonPairBindingImpl binding = new SingleButtonPairBindingImpl(null, root, firstButton, secondButton);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              synchronized (binding) {
                // Under the binding's monitor, the -1L set above is replaced by the single bit 1L
                // before requestRebind() runs. Cases 18, 20 and 21 call requestRebind() where the other cases call invalidateAll().
                binding.dirtyFlags = 1L;
              }
              // Called outside the synchronized block, once the flag write has finished.
              binding.requestRebind();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for dialog_limited_functionality is invalid. Received: "));
          }
          case 19: {
            if ("layout/item_parking_history_0".equals(tag)) {
              // Eleven slots are read. Slot 6 is cast only to View, so any view class is accepted
              // there.
              Object[] bindings = ViewDataBinding.mapBindings(root, 11, null, InfoRowBindingImpl.VIEW_IDS);
              TextView firstTextView = (TextView) bindings[1];
              ImageView firstImageView = (ImageView) bindings[10];
              View view = (View) bindings[6];
              ImageView secondImageView = (ImageView) bindings[4];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[9];
              TextView secondTextView = (TextView) bindings[2];
              TextView thirdTextView = (TextView) bindings[3];
              TextView fourthTextView = (TextView) bindings[7];
              TextView fifthTextView = (TextView) bindings[5];
              TextView sixthTextView = (TextView) bindings[8];
              InfoRowBindingImpl binding = new InfoRowBindingImpl(null, root, firstTextView, firstImageView, view,
                  relativeLayout, secondTextView, thirdTextView);
              binding.dirtyFlags = -1L;
              // Besides slot 0, three views held in binding fields have their plain tags cleared.
              // Each field must be non-null, or the call throws NullPointerException before
              // setRootTag runs.
              binding.titleText.setTag(null);
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.startTimeText.setTag(null);
              binding.endTimeText.setTag(null);
              binding.setRootTag(root);
              synchronized (binding) {
                // This case sets bit 2L rather than 1L before requestRebind().
                binding.dirtyFlags = 2L;
              }
              // The rebind starts from the single dirty bit set above rather than all 64.
              binding.requestRebind();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for item_parking_history is invalid. Received: "));
          }
          case 20: {
            if ("layout/item_small_ad_view_0".equals(tag)) {
              // Same one-slot mapping as case 15.
              Object[] bindings = ViewDataBinding.mapBindings(root, 1, null, null);
              EmptyBindingImpl binding = new EmptyBindingImpl(null, root, 0);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              synchronized (binding) {
                // Case 20 sets bit 1L like cases 18 and 21, where case 19 uses 2L.
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for item_small_ad_view is invalid. Received: "));
          }
          case 21: {
            if ("layout/pair_device_item_0".equals(tag)) {
              // Five slots: 0 root, 1 image, 2 and 3 text views, 4 button.
              Object[] bindings = ViewDataBinding.mapBindings(root, 5, null, ParkingInfoBindingImpl.VIEW_IDS);
              ImageView imageView = (ImageView) bindings[1];
              TextView firstTextView = (TextView) bindings[3];
              TextView secondTextView = (TextView) bindings[2];
              Button button = (Button) bindings[4];
              // Both text views and the button go to the constructor; the image view in slot 1 is
              // only cast.
              ParkingInfoBindingImpl binding = new ParkingInfoBindingImpl(null, root, firstTextView, secondTextView, button);
              binding.dirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              binding.setRootTag(root);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            throw new IllegalArgumentException(ProtoSchemaUtils.concat(tag, "The tag for pair_device_item is invalid. Received: "));
          }
          default:
            // This is reached only if the table holds an index with no case label. The tag has
            // then been checked for null but not matched against any name.
            break;
        }
      } else {
        // Thrown only for ids found in the table; unknown ids never reach this check.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for ids missing from the table and for the default branch.
    return null;
  }

  /**
   * Array form of the lookup. It returns null for an empty array, an unknown id, or a tagged first
   * view, and throws when a known id's first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException.
    if (views.length == 0) {
      return null;
    }
    int binderIndex = layoutIds.get(layoutId);
    if (binderIndex > 0) {
      // Only the first view's tag is examined; the remaining elements are never read.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for known and
    // unknown layouts alike.
    return null;
  }
}
