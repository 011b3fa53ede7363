/*
 * Tests the billing screen against a local AccountServer. Before each test the server is seeded
 * with two price options, and the SettingsStore server setting is pointed at it. Some tests then
 * call signIn(), which registers over raw HTTP and stores the returned token, so the screen sees a
 * signed-in user. launch() builds BillingActivity and returns only once both price buttons exist,
 * which every test relies on before clicking. The tests cover the option labels, the subscribe
 * page opened for a signed-in user, the account-required dialog without a token, and the toast
 * when no option is checked.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.api.UserApi;
import app.settings.SettingsStore;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.BillingActivity;

import host.AccountServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import viewmodel.BillingViewModel;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private Context context;
    private AccountServer server;

    @Before
    public void startServer() throws Exception {
        TestHost.install();
        context = RuntimeEnvironment.getApplication();
        // A fresh server for each test keeps prices and registered users from carrying over;
        // stop() in @After shuts it down.
        server = new AccountServer();
        server.prices.add(price("monthly", "Monthly", "$1"));
        server.prices.add(price("yearly", "Yearly", "$10"));
        // The server address is stored before any activity is built, so the screen loads its
        // prices and account from this server.
        SettingsStore.getInstance(context).server.setValue(server.address());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Fills the three fields the screen shows; each button's label is the title, a space and the
     * price, for example "Monthly $1".
     */
    private static BillingViewModel.PriceOption price(String sku, String title, String amount) {
        BillingViewModel.PriceOption option = new BillingViewModel.PriceOption();
        option.sku = sku;
        option.title = title;
        option.price = amount;
        return option;
    }

    /** Registers on the account server and keeps the token, as the login screen does. */
    private void signIn() throws Exception {
        // setDoOutput(true) lets the connection send a request body, and HttpURLConnection then
        // uses POST; the body is a serialized protobuf RegisterRequest.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server.address() + "/user/register").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(UserApi.RegisterRequest.newBuilder().setUsername("ann lee").setPassword("pw").setEmail("ann@example.org").build().toByteArray());
        }
        // Reading the input stream completes the request; the AuthResponse token is written to the
        // same token setting that the billing screen reads.
        String token = UserApi.AuthResponse.parseFrom(connection.getInputStream().readAllBytes()).getToken();
        SettingsStore.getInstance(context).token.setValue(token);
    }

    private BillingActivity launch() throws Exception {
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        RadioGroup group = activity.findViewById(R.id.price_group);
        // Two buttons means both seeded prices have arrived; clicking before that could hit a
        // missing child.
        TestHost.waitFor(() -> group.getChildCount() == 2);
        return activity;
    }

    @Test
    public void theServersPricesShowAsOptions() throws Exception {
        signIn();
        BillingActivity activity = launch();
        RadioGroup group = activity.findViewById(R.id.price_group);
        assertEquals("Monthly $1", ((RadioButton) group.getChildAt(0)).getText().toString());
        assertEquals("Yearly $10", ((RadioButton) group.getChildAt(1)).getText().toString());
    }

    @Test
    public void subscribingWithoutBillingOpensTheSubscriptionPage() throws Exception {
        signIn();
        BillingActivity activity = launch();
        // The click is made only after the view model holds the registered email, so the account
        // has loaded by the time subscribe runs.
        TestHost.waitFor(() -> "ann@example.org".equals(activity.viewModel.account.email.get()));
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.price_group)).getChildAt(1)).setChecked(true);
        activity.findViewById(R.id.subscribe).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The space in the registered username is form-encoded as '+' in the query of the
        // subscribe page that is opened.
        assertEquals("http://" + server.address() + "/subscribe?username=ann+lee", opened.getDataString());
    }

    @Test
    public void withoutAnAccountAnAccountIsRequired() throws Exception {
        // No signIn() here, so no token is stored, and subscribe shows the account_required dialog
        // instead of opening a page.
        BillingActivity activity = launch();
        ((RadioButton) ((RadioGroup) activity.findViewById(R.id.price_group)).getChildAt(0)).setChecked(true);
        activity.findViewById(R.id.subscribe).performClick();
        TestHost.idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.account_required), message.getText().toString());
    }

    @Test
    public void noSelectionShowsItsToast() throws Exception {
        signIn();
        BillingActivity activity = launch();
        TestHost.waitFor(() -> "ann@example.org".equals(activity.viewModel.account.email.get()));
        // No button in the group is checked, so the click ends with the no_price_selected toast
        // rather than a dialog or a new activity.
        activity.findViewById(R.id.subscribe).performClick();
        TestHost.idle();
        assertEquals(context.getString(R.string.no_price_selected), ShadowToast.getTextOfLatestToast());
    }
}
