/*
 * Holds the subscription screen's state across configuration changes, loaded from two server calls
 * and the billing client. loadPrices issues both GETs through HttpClient, and their answers arrive
 * on the main thread in either order. The account answer fills the Account fields; the prices
 * answer replaces priceOptions and publishes it through priceOptionsData. The Billing helper
 * connects when the view model is created and posts purchase lists to its LiveData, which
 * BillingPurchaseObserver turns into a message.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callback.StringCallback;
import app.net.HttpClient;
import app.push.PushCallback;
import app.settings.SettingsStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Subscription screen state: the signed-in account and the prices, both read from the account
 * server named by the "server" setting (GET /user/me?token=..., GET /prices), and the Play
 * billing client with the purchases it reports.
 */
public class BillingViewModel extends AndroidViewModel {
    /** The account of the stored token; empty fields when there is none. */
    public static class Account {
        /**
         * ObservableField lets bound views or callbacks see each set() call.
         */
        public final ObservableField<String> userId = new ObservableField<>("");
        public final ObservableField<String> username = new ObservableField<>("");
        public final ObservableField<String> email = new ObservableField<>("");
    }

    /** What GET /user/me answers. */
    public static class Me {
        /**
         * Gson keeps these initial values when the JSON lacks a key, so "{}" gives three empty
         * strings.
         */
        public String userId = "";
        public String username = "";
        public String email = "";
    }

    /** One subscription price as the server lists it. */
    public static class PriceOption {
        /**
         * Filled by Gson from the matching JSON keys; title and price together make a button's
         * label.
         */
        public String sku;
        public String title;
        public String price;
    }

    /** What GET /prices answers. */
    public static class Prices {
        public String subscribeUrl;
        public List<PriceOption> prices;
    }

    /** The Play billing client and the purchases it reports. */
    public static class Billing {
        public final BillingClient client;
        public final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();

        Billing(Application application) {
            // The purchases listener may run off the main thread, hence postValue; a null list
            // becomes an empty one.
            client = BillingClient.newBuilder(application).enablePendingPurchases()
                    .setListener((result, list) -> purchases.postValue(list == null ? new ArrayList<>() : list)).build();
            // Both callbacks are empty, so the outcome of the connection is not acted on here.
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult result) {
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }

        public void restorePurchases() {
            // Unlike the update listener above, this posts the list as given, null included.
            client.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, list) -> purchases.postValue(list));
        }
    }

    public final Account account = new Account();
    public final Billing billing;
    /**
     * Replaced, not modified, on each price load.
     */
    public List<PriceOption> priceOptions = new ArrayList<>();
    public final MutableLiveData<List<PriceOption>> priceOptionsData = new MutableLiveData<>();
    public final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * The checked button's position in priceOptions; -1 means none is checked.
     */
    public int selectedIndex = -1;
    public String subscribeUrl = "";
    public final MutableLiveData<String> infoMessage = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> accountRequired = new MutableLiveData<>();

    public BillingViewModel(Application application) {
        super(application);
        billing = new Billing(application);
    }

    /** Reads the account and the prices from the account server again. */
    public void loadPrices() {
        SettingsStore settings = SettingsStore.getInstance(getApplication());
        HttpClient http = HttpClient.getInstance(getApplication());
        String server = "http://" + settings.server.getValue();
        // Both requests share this callback, so either failure replaces infoMessage, and when both
        // fail the later message wins.
        StringCallback error = infoMessage::setValue;
        // The token is appended as it is; a null token yields the text "null" in the query.
        http.get(server + "/user/me?token=" + settings.token.getValue(), (PushCallback) response -> {
            Me read = new Gson().fromJson(body(response), Me.class);
            account.userId.set(read.userId);
            account.username.set(read.username);
            account.email.set(read.email);
        }, error);
        http.get(server + "/prices", (PushCallback) response -> {
            Prices read = new Gson().fromJson(body(response), Prices.class);
            subscribeUrl = read.subscribeUrl;
            priceOptions = read.prices;
            // Reset because an old position could point into a different list.
            selectedIndex = -1;
            // HttpClient runs this callback on the main thread, so setValue is allowed here;
            // BillingPriceObserver then rebuilds the buttons.
            priceOptionsData.setValue(priceOptions);
        }, error);
    }

    private static String body(Object response) {
        try {
            // HttpClient has already buffered the body in memory, so reading it here does no
            // network I/O on the main thread.
            return ((Response) response).body().string();
        } catch (IOException e) {
            // "{}" parses to an object that keeps its initial field values, such as a Me with all
            // fields empty.
            return "{}";
        }
    }
}
