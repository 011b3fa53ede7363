/*
 * Maps Android layout resource ids to the data binding classes that wrap views inflated from those
 * layouts. A static table first turns each R.layout id into a private code from 1 to 16.
 * getDataBinder then switches on that code and builds the binding only when the root view's tag
 * equals the tag string expected for that layout. Layout ids missing from the table yield null,
 * and collectDependencies names one more mapper the data binding runtime can consult. The
 * multi-view overload checks the tag but builds no binding.
 */
package com.dramero.stevenzack.langenius;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.SearchListBindingImpl;
import app.binding.ToolbarRefreshBindingImpl;
import app.binding.TabPagerBindingImpl;
import app.binding.SharedFilesBinding;
import app.binding.MainActivityBinding;
import app.binding.FileActionsDialogBinding;
import app.binding.CheckableItemRowBinding;
import app.binding.ImageItemRowBinding;
import app.binding.CheckedTitleRowBinding;
import app.binding.QuitDialogBinding;
import app.binding.AboutBinding;
import app.binding.PortSettingsBinding;
import app.binding.CredentialsBinding;
import app.binding.FormBindingImpl;

import databinding.AppPickerBinding;
import databinding.BillingBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAPPSCHOOSER = 1;

  private static final int LAYOUT_ACTIVITYFILECHOOSER = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_DIALOGENTITYDETAIL = 6;

  private static final int LAYOUT_ITEMAPPITEM = 7;

  private static final int LAYOUT_ITEMENTITYMAIN = 8;

  private static final int LAYOUT_ITEMFILECHOOSER = 9;

  private static final int LAYOUT_NOTIFICATIONCORE = 10;

  private static final int LAYOUT_PAGEABOUTSETTINGS = 11;

  private static final int LAYOUT_PAGELANSETTINGS = 12;

  private static final int LAYOUT_PAGELOGIN = 13;

  private static final int LAYOUT_PAGEREGISTER = 14;

  private static final int LAYOUT_ACTIVITYAPPPICKER = 15;

  private static final int LAYOUT_ACTIVITYBILLING = 16;

  /**
   * Filled once in the static block below, keyed by layout resource id with one of the codes above
   * as the value, and read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apps_chooser, LAYOUT_ACTIVITYAPPSCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_chooser, LAYOUT_ACTIVITYFILECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_entity_detail, LAYOUT_DIALOGENTITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_item, LAYOUT_ITEMAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entity_main, LAYOUT_ITEMENTITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_chooser, LAYOUT_ITEMFILECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_core, LAYOUT_NOTIFICATIONCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_about_settings, LAYOUT_PAGEABOUTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_lan_settings, LAYOUT_PAGELANSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_login, LAYOUT_PAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_register, LAYOUT_PAGEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_picker, LAYOUT_ACTIVITYAPPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds one mapper, the androidx base adapters mapper, which the data binding runtime can
    // consult alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Example: R.layout.activity_login gives 3 here, while an id never put in the table gives 0,
    // fails the test below, and the method returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails with
      // a RuntimeException rather than the IllegalArgumentException thrown for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag built as "layout/" plus the layout name plus "_0". Any
      // other tag throws IllegalArgumentException naming the layout and the tag received. Adding a
      // layout therefore needs a new code, a table entry and a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPSCHOOSER: {
          if ("layout/activity_apps_chooser_0".equals(tag)) {
            return new SearchListBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_apps_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILECHOOSER: {
          if ("layout/activity_file_chooser_0".equals(tag)) {
            return new ToolbarRefreshBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Example: a view inflated from activity_login and tagged layout/activity_login_0 gets a
          // TabPagerBindingImpl built from the given component and view.
          if ("layout/activity_login_0".equals(tag)) {
            return new TabPagerBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new SharedFilesBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new MainActivityBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTITYDETAIL: {
          if ("layout/dialog_entity_detail_0".equals(tag)) {
            return new FileActionsDialogBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_entity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPITEM: {
          if ("layout/item_app_item_0".equals(tag)) {
            return new CheckableItemRowBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTITYMAIN: {
          if ("layout/item_entity_main_0".equals(tag)) {
            return new ImageItemRowBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_entity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILECHOOSER: {
          if ("layout/item_file_chooser_0".equals(tag)) {
            return new CheckedTitleRowBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_file_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCORE: {
          if ("layout/notification_core_0".equals(tag)) {
            return new QuitDialogBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for notification_core is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEABOUTSETTINGS: {
          if ("layout/page_about_settings_0".equals(tag)) {
            return new AboutBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for page_about_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELANSETTINGS: {
          if ("layout/page_lan_settings_0".equals(tag)) {
            return new PortSettingsBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for page_lan_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELOGIN: {
          if ("layout/page_login_0".equals(tag)) {
            return new CredentialsBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for page_login is invalid. Received: " + tag);
        }
        // Codes 16 and 15 come before 14 here. Order has no effect, since each code matches
        // exactly one case.
        case  LAYOUT_ACTIVITYBILLING: {
          if ("layout/activity_billing_0".equals(tag)) {
            return new BillingBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPPICKER: {
          if ("layout/activity_app_picker_0".equals(tag)) {
            return new AppPickerBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEREGISTER: {
          if ("layout/page_register_0".equals(tag)) {
            return new FormBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for page_register is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table. Every one of the 16 known codes either
    // returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a missing tag throws; otherwise
      // this overload returns null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
