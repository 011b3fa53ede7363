/*
 * Lets a signed-in user buy a subscription. onCreate binds a BillingViewModel and sends its info
 * and toast messages to a dialog and a toast, and sends accountRequired to an observer. It
 * rebuilds the price radio group whenever priceOptionsData changes, watches purchases, and finally
 * calls loadPrices. doSubscribe needs a non-empty email and user id and a selected price. It
 * starts the Play Billing flow when the client is ready and the product details are loaded.
 * Otherwise it passes subscribeUrl, with the username added as a query parameter, to openUrl. The
 * menu's restore item calls restorePurchases.
 */
package com.dramero.stevenzack.langenius.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.action.FinishClickListener;
import app.ui.PermissionActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.dramero.stevenzack.langenius.R;

import common.AccountRequiredObserver;

import components.BillingCheckedChangeListener;
import components.BillingPriceObserver;
import components.BillingPurchaseObserver;
import components.BillingRefreshListener;

import databinding.BillingBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BillingViewModel;

public final class BillingActivity extends PermissionActivity {
  public static final int UNSET_CODE = 0;

  /**
   * Assigned at the start of onCreate. A read before then throws an uninitialized-property
   * exception.
   */
  public BillingViewModel viewModel;
  /**
   * Assigned in onCreate from the inflated layout, and checked the same way before each use.
   */
  public BillingBinding binding;

  /**
   * Has four outcomes. With no account, it sets accountRequired. With a negative index, it shows a
   * toast. With a ready client and loaded details, it launches the billing flow. In any other case
   * it falls back to the web URL.
   */
  public final void doSubscribe(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    BillingViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // TextUtils.isEmpty treats null as empty, so a missing email or user id counts as signed out.
    if (!TextUtils.isEmpty(viewModel.account.email.get()) && !TextUtils.isEmpty(viewModel.account.userId.get())) {
      BillingViewModel viewModel2 = this.viewModel;
      if (viewModel2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      int i = viewModel2.selectedIndex;
      // A value of -1 means no price is picked. For example, index 0 with three options passes
      // this check.
      if (i <= viewModel2.priceOptions.size() && viewModel2.selectedIndex >= 0) {
        BillingViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // The chosen option's sku is the key into skuDetailsMap. The result is null if no details
        // were loaded for that sku.
        SkuDetails skuDetails = viewModel3.skuDetailsMap.get(viewModel3.priceOptions.get(viewModel3.selectedIndex).sku);
        BillingViewModel viewModel4 = this.viewModel;
        if (viewModel4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // Both conditions must hold. A client that is not connected, or a sku with no details,
        // sends the user to the web page instead.
        if (viewModel4.billing.client.isReady() && skuDetails != null) {
          BillingViewModel viewModel5 = this.viewModel;
          if (viewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          BillingClient client = viewModel5.billing.client;
          String accountId = viewModel5.account.userId.get();
          // A missing user id becomes an empty string.
          if (accountId == null) {
            accountId = "";
          }
          // The user id is attached to the flow parameters as the account identifier.
          client.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setObfuscatedAccountId(accountId).build());
        } else {
          StringBuilder sb = new StringBuilder();
          BillingViewModel viewModel6 = this.viewModel;
          if (viewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          // URLEncoder writes spaces as + and escapes reserved characters. For example, the
          // username "a b&c" becomes "a+b%26c".
          sb.append(viewModel6.subscribeUrl).append("?username=");
          BillingViewModel viewModel7 = this.viewModel;
          if (viewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          String encodedUsername;
          try {
            encodedUsername = URLEncoder.encode(viewModel7.account.username.get(), "UTF-8");
          } catch (UnsupportedEncodingException e) {
            // UTF-8 must be supported on every Java platform, so this branch is not expected to
            // run. The exception is rethrown unwrapped.
            throw sneakyThrow(e);
          }
          sb.append((Object) encodedUsername);
          openUrl(sb.toString());
        }
      } else {
        BillingViewModel viewModel8 = this.viewModel;
        if (viewModel8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // The message reaches the user through the toast observer registered in onCreate.
        viewModel8.toastMessage.setValue(getString(R.string.no_price_selected));
      }
    } else {
      BillingViewModel viewModel10 = this.viewModel;
      if (viewModel10 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      // AccountRequiredObserver, registered in onCreate, reacts to this value.
      viewModel10.accountRequired.setValue(Boolean.TRUE);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Get ViewModel
    this.viewModel = new ViewModelProvider(this).get(BillingViewModel.class);
    // As in the picker screen, the model is fetched before super.onCreate, so the same instance is
    // kept across configuration changes.
    super.onCreate(savedInstanceState);

    // Init Binding
    ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.activity_billing);
    Intrinsics.checkExpressionValueIsNotNull(setContentView, "setContentView(this, R.layout.activity_billing)");
    this.binding = (BillingBinding) setContentView;
    BillingViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    binding.setViewModel(viewModel);

    // Observations
    BillingViewModel viewModel2 = this.viewModel;
    if (viewModel2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // observeDialog and observeToast are helpers inherited from the base activity that show each
    // posted message.
    observeDialog(viewModel2.infoMessage);
    BillingViewModel viewModel3 = this.viewModel;
    if (viewModel3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    observeToast(viewModel3.toastMessage);
    BillingViewModel viewModel4 = this.viewModel;
    if (viewModel4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    viewModel4.accountRequired.observe(this, new AccountRequiredObserver(this));

    // Init Action Bar
    BillingBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    setSupportActionBar(binding.toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    // Set Listeners
    BillingBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding2.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
    BillingBinding binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Pull-to-refresh on the layout is handled by BillingRefreshListener, which gets the activity.
    binding3.refreshLayout.setOnRefreshListener(new BillingRefreshListener(this));
    BillingBinding binding4 = this.binding;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RadioGroup radioGroup = binding4.priceGroup;
    // The same RadioGroup also goes to BillingPriceObserver below. That lets new price options be
    // drawn into the group whose checks this listener handles.
    radioGroup.setOnCheckedChangeListener(new BillingCheckedChangeListener(this));
    BillingViewModel viewModel5 = this.viewModel;
    if (viewModel5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    viewModel5.priceOptionsData.observe(this, new BillingPriceObserver(radioGroup, this));
    BillingViewModel viewModel6 = this.viewModel;
    if (viewModel6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Purchase updates from the billing wrapper reach BillingPurchaseObserver only while this
    // activity is active.
    viewModel6.billing.purchases.observe(this, new BillingPurchaseObserver(this));

    // ViewModel Methods
    BillingViewModel viewModel7 = this.viewModel;
    if (viewModel7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Called last, after every observer above is attached.
    viewModel7.loadPrices();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // Only restore_purchase triggers work. The method still returns true for every item, so none
    // reaches the superclass handler.
    if (item.getItemId() == R.id.restore_purchase) {
      BillingViewModel viewModel = this.viewModel;
      if (viewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
      }
      viewModel.billing.restorePurchases();
    }
    return true;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_billing, menu);
    return true;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so the cast to T does not check the type at run time. The original
    // checked exception propagates unchanged without being declared. The RuntimeException return
    // type lets callers write "throw sneakyThrow(e)" so the compiler sees the branch end.
    throw (T) thrown;
  }
}
