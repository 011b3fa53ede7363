package com.dramero.stevenzack.langenius.ui.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import appcompat.CompatActionBar;
import appcompat.CompatActivity;

import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BuyIntentCallable;
import billing.BuyIntentExtraParamsCallable;
import billing.PurchaseFlowParams;

import checks.NullChecks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.dramero.stevenzack.langenius.R;

import common.AccountRequiredObserver;

import components.BillingCheckedChangeListener;
import components.BillingNavigationListener;
import components.BillingPriceObserver;
import components.BillingPurchaseObserver;
import components.BillingRefreshListener;

import databinding.BillingBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.BillingLog;

import org.json.JSONException;
import org.json.JSONObject;

import util.ActivityUtils;

import viewmodel.BillingViewModel;

/**
 * Subscription screen. A purchase goes through the billing client when the client is ready and the
 * selected price has SKU details; otherwise the user is sent to a web page.
 */
public final class BillingActivity extends CompatActivity {
  public static final int UNSET_CODE = 0;

  public BillingViewModel viewModel;
  public BillingBinding binding;

  /**
   * Requires both an email and a user id on the account. If either is empty, accountRequired is
   * raised and nothing else happens.
   */
  public final void doSubscribe(View v) {
    NullChecks.checkParameterIsNotNull(v, "v");
    BillingViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    if (!TextUtils.isEmpty(viewModel.account.email.get()) && !TextUtils.isEmpty(viewModel.account.userId.get())) {
      BillingViewModel viewModel2 = this.viewModel;
      if (viewModel2 == null) {
        NullChecks.throwUninitializedProperty("viewModel");
        throw null;
      }
      int i = viewModel2.selectedIndex;
      // A negative selectedIndex shows the no-price toast instead of picking a price option.
      if (i <= viewModel2.priceOptions.size() && viewModel2.selectedIndex >= 0) {
        BillingViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
          NullChecks.throwUninitializedProperty("viewModel");
          throw null;
        }
        // A SKU missing from skuDetailsMap gives null, which sends the user to the web page below
        // instead of the billing flow.
        SkuDetails skuDetails = viewModel3.skuDetailsMap.get(viewModel3.priceOptions.get(viewModel3.selectedIndex).sku);
        BillingViewModel viewModel4 = this.viewModel;
        if (viewModel4 == null) {
          NullChecks.throwUninitializedProperty("viewModel");
          throw null;
        }
        if (viewModel4.billing.client.isReady() && skuDetails != null) {
          BillingViewModel viewModel5 = this.viewModel;
          if (viewModel5 == null) {
            NullChecks.throwUninitializedProperty("viewModel");
            throw null;
          }
          BillingClient client = viewModel5.billing.client;
          String accountId = viewModel5.account.userId.get();
          // A missing user id becomes an empty string. flowParams.accountId is therefore never
          // null, and the extra-params check below always treats this request as carrying extra
          // params.
          if (accountId == null) {
            accountId = "";
          }
          ArrayList<SkuDetails> skuList = new ArrayList<>();
          skuList.add(skuDetails);
          BillingClientImpl impl = (BillingClientImpl) client;

          // The list must be non-empty and hold no null entries.
          if (skuList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
          } else {
            for (SkuDetails item : skuList) {
              if (item == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
              }
            }

            // With several SKUs, each type must equal the first one's and each c() value must
            // equal the first one's. Pairs where either side is play_pass_subs are exempt.
            if (skuList.size() > 1) {
              String type = skuList.get(0).getType();
              for (SkuDetails details : skuList) {
                if (!type.equals("play_pass_subs") && !details.getType().equals("play_pass_subs")) {
                  if (!type.equals(details.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                  }
                }
              }
              String packageName = skuList.get(0).c();
              for (SkuDetails details2 : skuList) {
                if (!type.equals("play_pass_subs") && !details2.getType().equals("play_pass_subs")) {
                  if (!packageName.equals(details2.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                  }
                }
              }
            }

            PurchaseFlowParams flowParams = new PurchaseFlowParams();
            flowParams.hasSkuPackageName = !skuList.get(0).c().isEmpty();
            flowParams.accountId = accountId;
            flowParams.obfuscatedProfileId = null;
            flowParams.oldSkuPurchaseToken = null;
            flowParams.prorationMode = 0;
            flowParams.skuDetailsList = skuList;
            flowParams.vrPurchaseFlow = false;
            // A client that isn't ready ends with DISCONNECTED and no buy intent is built.
            if (impl.isReady()) {
              ArrayList<SkuDetails> purchaseSkus = new ArrayList<>();
              purchaseSkus.addAll(flowParams.skuDetailsList);
              SkuDetails firstSku = purchaseSkus.get(0);
              String skuType = firstSku.getType();
              // A subscription SKU continues only when impl.h is set; any other type continues
              // regardless.
              if (!skuType.equals("subs") || impl.h) {
                // Any extra param on the request requires impl.j. Without it the purchase stops
                // with EXTRA_PARAMS_UNSUPPORTED.
                if (flowParams.vrPurchaseFlow || flowParams.accountId != null || flowParams.obfuscatedProfileId != null
                    || flowParams.prorationMode != 0 || flowParams.hasSkuPackageName) {
                  if (!impl.j) {
                    BillingLog.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                    impl.e(BillingOutcomes.EXTRA_PARAMS_UNSUPPORTED);
                    return;
                  }
                }
                // More than one SKU requires impl.o; otherwise MULTI_ITEM_UNSUPPORTED.
                if (purchaseSkus.size() > 1 && !impl.o) {
                  BillingLog.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                  impl.e(BillingOutcomes.MULTI_ITEM_UNSUPPORTED);
                  return;
                }
                // Joins each SKU's toString() with ", " for the log lines, e.g. two items give "A,
                // B".
                String skuNames = "";
                for (int index = 0; index < purchaseSkus.size(); ++index) {
                  skuNames = String.valueOf(skuNames).concat(String.valueOf(purchaseSkus.get(index)));
                  if (index < purchaseSkus.size() - 1) {
                    skuNames = String.valueOf(skuNames).concat(", ");
                  }
                }
                int length = String.valueOf(skuNames).length();
                int length2 = skuType.length();
                // 41 is the combined length of the fixed text: "Constructing buy intent for " is
                // 28 and ", item type: " is 13. The capacity is only a sizing hint.
                StringBuilder sb = new StringBuilder(length + 41 + length2);
                sb.append("Constructing buy intent for ");
                sb.append(skuNames);
                sb.append(", item type: ");
                sb.append(skuType);
                String message = sb.toString();
                BillingLog.logVerbose("BillingClient", message);
                Handler handler;
                Callable callable;
                if (impl.j) {
                  boolean supportsPendingPurchases = impl.k;
                  boolean pendingPurchasesEnabled = impl.p;
                  String libraryVersion = impl.b;
                  Bundle bundle = new Bundle();
                  bundle.putString("playBillingLibraryVersion", libraryVersion);
                  int prorationMode = flowParams.prorationMode;
                  // Optional values go into the bundle only when set, so unset options arrive as
                  // absent keys rather than zero or empty values.
                  if (prorationMode != 0) {
                    bundle.putInt("prorationMode", prorationMode);
                  }
                  if (!TextUtils.isEmpty(flowParams.accountId)) {
                    bundle.putString("accountId", flowParams.accountId);
                  }
                  if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                    bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                  }
                  if (flowParams.vrPurchaseFlow) {
                    bundle.putBoolean("vr", true);
                  }
                  String offerIdToken = null;
                  if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                  }
                  if (!TextUtils.isEmpty(flowParams.oldSkuPurchaseToken)) {
                    bundle.putString("oldSkuPurchaseToken", flowParams.oldSkuPurchaseToken);
                  }
                  if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null);
                  }
                  if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null);
                  }
                  if (supportsPendingPurchases && pendingPurchasesEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true);
                  }
                  ArrayList<String> skuDetailsTokens = new ArrayList<>();
                  ArrayList<String> offerIdTokens = new ArrayList<>();
                  ArrayList<String> offerIds = new ArrayList<>();
                  ArrayList<Integer> offerTypes = new ArrayList<>();
                  ArrayList<String> serializedDocIds = new ArrayList<>();
                  boolean hasOfferIdToken = false;
                  boolean hasSerializedDocId = false;
                  boolean hasOfferId = false;
                  boolean hasOfferType = false;
                  // Each offer list gets one entry per SKU, empty or not, so list positions line
                  // up with purchaseSkus. The has* flags decide whether a list is sent at all.
                  // skuDetailsTokens keeps only non-empty tokens, so it can be shorter.
                  for (int index = 0; index < purchaseSkus.size(); ++index) {
                    SkuDetails details4 = purchaseSkus.get(index);
                    if (!details4.b.optString("skuDetailsToken").isEmpty()) {
                      skuDetailsTokens.add(details4.b.optString("skuDetailsToken"));
                    }
                    // A JSON parse failure on details4.a counts as an empty offer token rather
                    // than aborting the purchase.
                    try {
                      offerIdToken = new JSONObject(details4.a).optString("offer_id_token");
                    } catch (JSONException unused) {
                      offerIdToken = "";
                    }
                    String offerId = details4.b.optString("offer_id");
                    int offerType = details4.b.optInt("offer_type");
                    String serializedDocId = details4.b.optString("serializedDocid");
                    boolean isEmpty = TextUtils.isEmpty(offerIdToken);
                    hasOfferIdToken |= !isEmpty;
                    offerIdTokens.add(offerIdToken);
                    hasOfferId |= !TextUtils.isEmpty(offerId);
                    offerIds.add(offerId);
                    offerTypes.add(offerType);
                    hasOfferType |= (offerType != 0);
                    hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                    serializedDocIds.add(serializedDocId);
                  }
                  if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                  }
                  // A non-empty offer token on any SKU requires impl.m. Without it the whole
                  // purchase stops with OFFER_TOKEN_UNSUPPORTED, even if other SKUs have no token.
                  if (hasOfferIdToken) {
                    if (!impl.m) {
                      impl.e(BillingOutcomes.OFFER_TOKEN_UNSUPPORTED);
                      return;
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                  }
                  if (hasOfferId) {
                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                  }
                  if (hasOfferType) {
                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                  }
                  if (hasSerializedDocId) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                  }
                  boolean hasSkuPackageName;
                  if (!TextUtils.isEmpty(firstSku.c())) {
                    bundle.putString("skuPackageName", firstSku.c());
                    hasSkuPackageName = true;
                  } else {
                    hasSkuPackageName = false;
                  }
                  if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null);
                  }
                  // The first SKU is passed to the callable on its own, so only positions 1 to n-1
                  // go into additionalSkus and additionalSkuTypes, in the same order.
                  if (purchaseSkus.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(purchaseSkus.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(purchaseSkus.size() - 1);
                    for (int index = 1; index < purchaseSkus.size(); index++) {
                      additionalSkus.add(purchaseSkus.get(index).getSku());
                      additionalSkuTypes.add(purchaseSkus.get(index).getType());
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                  }
                  // The proxy package comes from the intent that launched this activity. If its
                  // version can't be read, a placeholder string is sent and the purchase goes on.
                  if (!TextUtils.isEmpty(this.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                    String proxyPackage = (String)getIntent().getStringExtra("PROXY_PACKAGE");
                    bundle.putString("proxyPackage", proxyPackage);
                    try {
                      bundle.putString("proxyPackageVersion", impl.e
                              .getPackageManager()
                              .getPackageInfo(proxyPackage, 0)
                              .versionName);
                    } catch (PackageManager.NameNotFoundException unused) {
                      bundle.putString("proxyPackageVersion", "package not found");
                    }
                  }
                  // Picks the first version the flags allow, checked in order: 15, then 9, then 7,
                  // else 6. vrPurchaseFlow is false here, so the last two choices come down to 6.
                  int buyIntentVersion = (impl.n_2 && hasSkuPackageName) ? 15 : impl.k ? 9 : flowParams.vrPurchaseFlow ? 7 : 6;
                  callable = new BuyIntentExtraParamsCallable(impl, buyIntentVersion, firstSku, skuType, flowParams, bundle);
                  handler = impl.c;
                } else {
                  callable = new BuyIntentCallable(impl, firstSku, skuType);
                  handler = impl.c;
                }
                // Both running the task and waiting for its result are limited to 5000 ms.
                Future future = impl.g(callable, 5000L, null, handler);
                try {
                  Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                  int responseCode = BillingLog.responseCodeOf(response, "BillingClient");
                  String debugMessage = BillingLog.debugMessageOf(response, "BillingClient");
                  // A non-zero response code is reported through impl.e with its debug message,
                  // and no activity is started.
                  if (responseCode != 0) {
                    // 52 fits the 41-character prefix plus the longest int, "-2147483648", at 11
                    // characters.
                    BillingLog.logWarn("BillingClient", new StringBuilder(52)
                        .append("Unable to buy item, Error response code: ").append(responseCode).toString());
                    BillingOutcome outcome = new BillingOutcome();
                    outcome.responseCode = responseCode;
                    outcome.debugMessage = debugMessage;
                    impl.e(outcome);
                    return;
                  }
                  // On success the BUY_INTENT parcelable from the response is forwarded to
                  // ProxyBillingActivity.
                  Intent intent = new Intent(this, ProxyBillingActivity.class);
                  intent.putExtra("BUY_INTENT", (PendingIntent) bundle2OrNull(response));
                  startActivity(intent);
                  BillingOutcome okResult = BillingOutcomes.OK;
                } catch (Exception e) {
                  int skuNamesLength = String.valueOf(skuNames).length();
                  // 68 is the length of the fixed text around skuNames. The error text below is
                  // one longer because "Exception" has one more character than "Time out".
                  StringBuilder timeoutLog = new StringBuilder(skuNamesLength + 68);
                  if (e instanceof TimeoutException || e instanceof CancellationException) {
                    timeoutLog.append("Time out while launching billing flow: ; for sku: ");
                    timeoutLog.append(skuNames);
                    timeoutLog.append("; try to reconnect");
                    String timeoutMessage = timeoutLog.toString();
                    BillingLog.logWarn("BillingClient", timeoutMessage);
                    impl.e(BillingOutcomes.TIMED_OUT);
                  } else {
                    skuNamesLength = String.valueOf(skuNames).length();
                    StringBuilder errorLog = new StringBuilder(skuNamesLength + 69);
                    errorLog.append("Exception while launching billing flow: ; for sku: ");
                    errorLog.append(skuNames);
                    errorLog.append("; try to reconnect");
                    String errorMessage = errorLog.toString();
                    BillingLog.logWarn("BillingClient", errorMessage);
                    impl.e(BillingOutcomes.DISCONNECTED);
                  }
                }
              } else {
                BillingLog.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                impl.e(BillingOutcomes.SUBSCRIPTIONS_UNSUPPORTED);
              }
            } else {
              impl.e(BillingOutcomes.DISCONNECTED);
            }
          }
        } else {
          StringBuilder sb = new StringBuilder();
          BillingViewModel viewModel6 = this.viewModel;
          if (viewModel6 == null) {
            NullChecks.throwUninitializedProperty("viewModel");
            throw null;
          }
          // Fallback when the client isn't ready or the SKU has no details. It opens the subscribe
          // page with the URL-encoded username, e.g. "a b" becomes "?username=a+b".
          sb.append(viewModel6.subscribeUrl).append("?username=");
          BillingViewModel viewModel7 = this.viewModel;
          if (viewModel7 == null) {
            NullChecks.throwUninitializedProperty("viewModel");
            throw null;
          }
          String encodedUsername;
          try {
            encodedUsername = URLEncoder.encode(viewModel7.account.username.get(), "UTF-8");
          } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this catch is not expected to
            // run. It rethrows the exception unchanged instead of wrapping it.
            throw sneakyThrow(e);
          }
          sb.append((Object) encodedUsername);
          ActivityUtils.openUrl(this, sb.toString());
        }
      } else {
        BillingViewModel viewModel8 = this.viewModel;
        if (viewModel8 == null) {
          NullChecks.throwUninitializedProperty("viewModel");
          throw null;
        }
        viewModel8.toastMessage.setValue(getString(R.string.no_price_selected));
      }
    } else {
      BillingViewModel viewModel10 = this.viewModel;
      if (viewModel10 == null) {
        NullChecks.throwUninitializedProperty("viewModel");
        throw null;
      }
      viewModel10.accountRequired.setValue(Boolean.TRUE);
    }
  }

  /**
   * Returns the BUY_INTENT parcelable, or null when the response has none.
   */
  private static Object bundle2OrNull(Bundle response) {
    return response.getParcelable("BUY_INTENT");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Get ViewModel
    ViewModelStore store = getViewModelStore();
    ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
    String canonicalName = BillingViewModel.class.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
    ViewModel model = store.mMap.get(key);
    // Same default key as ViewModelProvider.get, so a stored model is reused across configuration
    // changes. A non-matching entry under the key is replaced and gets onCleared.
    if (BillingViewModel.class.isInstance(model)) {
      if (factory instanceof ViewModelProvider.OnRequeryFactory) {
        ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
      }
    } else {
      model = factory instanceof ViewModelProvider.KeyedFactory
          ? ((ViewModelProvider.KeyedFactory) factory).create(key, BillingViewModel.class)
          : factory.create(BillingViewModel.class);
      ViewModel oldModel = store.mMap.put(key, model);
      if (oldModel != null) {
        oldModel.onCleared();
      }
    }
    NullChecks.checkExpressionValueIsNotNull(model, "ViewModelProvider(this).\u2026ingViewModel::class.java)");
    this.viewModel = (BillingViewModel) model;
    super.onCreate(savedInstanceState);

    // Init Binding
    ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.activity_billing);
    NullChecks.checkExpressionValueIsNotNull(setContentView, "setContentView(this, R.layout.activity_billing)");
    this.binding = (BillingBinding) setContentView;
    BillingViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    binding.setViewModel(viewModel);

    // Observations
    BillingViewModel viewModel2 = this.viewModel;
    if (viewModel2 == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    ActivityUtils.observeDialog(this, viewModel2.infoMessage, R.string.information, R.string.ok);
    BillingViewModel viewModel3 = this.viewModel;
    if (viewModel3 == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    ActivityUtils.observeToast(this, viewModel3.toastMessage);
    BillingViewModel viewModel4 = this.viewModel;
    if (viewModel4 == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    viewModel4.accountRequired.observe(this, new AccountRequiredObserver(this));

    // Init Action Bar
    BillingBinding binding = this.binding;
    if (binding == null) {
      NullChecks.throwUninitializedProperty("binding");
      throw null;
    }
    setSupportActionBar(binding.toolbar);
    CompatActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    // Set Listeners
    BillingBinding binding2 = this.binding;
    if (binding2 == null) {
      NullChecks.throwUninitializedProperty("binding");
      throw null;
    }
    binding2.toolbar.setNavigationOnClickListener(new BillingNavigationListener(this, 0));
    BillingBinding binding3 = this.binding;
    if (binding3 == null) {
      NullChecks.throwUninitializedProperty("binding");
      throw null;
    }
    binding3.refreshLayout.setOnRefreshListener(new BillingRefreshListener(this));
    BillingBinding binding4 = this.binding;
    if (binding4 == null) {
      NullChecks.throwUninitializedProperty("binding");
      throw null;
    }
    RadioGroup radioGroup = binding4.priceGroup;
    radioGroup.setOnCheckedChangeListener(new BillingCheckedChangeListener(this));
    BillingViewModel viewModel5 = this.viewModel;
    if (viewModel5 == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    viewModel5.priceOptionsData.observe(this, new BillingPriceObserver(radioGroup, this));
    BillingViewModel viewModel6 = this.viewModel;
    if (viewModel6 == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    viewModel6.billing.purchases.observe(this, new BillingPurchaseObserver(this));

    // ViewModel Methods
    BillingViewModel viewModel7 = this.viewModel;
    if (viewModel7 == null) {
      NullChecks.throwUninitializedProperty("viewModel");
      throw null;
    }
    viewModel7.loadPrices();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    NullChecks.checkParameterIsNotNull(item, "item");
    if (item.getItemId() == R.id.restore_purchase) {
      BillingViewModel viewModel = this.viewModel;
      if (viewModel == null) {
        NullChecks.throwUninitializedProperty("viewModel");
        throw null;
      }
      viewModel.billing.restorePurchases();
    }
    // Returns true for every item, so every menu selection counts as handled here, not only
    // restore_purchase.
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
    throw (T) thrown;
  }
}
