/*
 * Exercises the login screen against a local AccountServer. Setup points the server setting at the
 * server, builds LoginActivity and waits for the login button. The view pager holds login on page
 * 0 and register on page 1; the helpers switch pages, fill fields by id and click. login() waits
 * until the view model's checked flag is no longer TRUE, then idles so any dialog or toast is
 * posted before the assertions run. The tests cover registering and then logging in, which must
 * replace the stored token, and two refusals whose server messages appear in a dialog.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.settings.SettingsStore;

import com.dramero.stevenzack.langenius.R;
import com.dramero.stevenzack.langenius.ui.activity.LoginActivity;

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

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Context context;
    private AccountServer server;
    private LoginActivity activity;

    @Before
    public void launch() throws Exception {
        TestHost.install();
        context = RuntimeEnvironment.getApplication();
        server = new AccountServer();
        SettingsStore.getInstance(context).server.setValue(server.address());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login button sits on a pager page that is created after setup, so the test waits for
        // it to appear.
        TestHost.waitFor(() -> activity.findViewById(R.id.login) != null);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void login(String username, String password) throws Exception {
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        TestHost.waitFor(() -> activity.findViewById(R.id.login) != null);
        type(R.id.username, username);
        type(R.id.password, password);
        activity.findViewById(R.id.login).performClick();
        // The flag is compared as "not TRUE", so null also counts as finished.
        TestHost.waitFor(() -> !Boolean.TRUE.equals(activity.viewModel.checked.get()));
        TestHost.idle();
    }

    private String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void registerThenLogInStoresAToken() throws Exception {
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        TestHost.waitFor(() -> activity.findViewById(R.id.register) != null);
        type(R.id.username, "ann");
        type(R.id.password, "secret");
        type(R.id.email, "ann@example.org");
        type(R.id.code, "1234");
        activity.findViewById(R.id.register).performClick();
        // Registering alone stores a token; it is kept so the test can show that the later login
        // stores a different one.
        TestHost.waitFor(() -> !SettingsStore.getInstance(context).token.getValue().isEmpty());
        String registered = SettingsStore.getInstance(context).token.getValue();
        // The login starts only after registration stops loading, so the two requests never
        // overlap.
        TestHost.waitFor(() -> !Boolean.TRUE.equals(activity.viewModel.loading.get()));

        login("ann", "secret");
        TestHost.waitFor(() -> !registered.equals(SettingsStore.getInstance(context).token.getValue()));
        assertEquals(context.getString(R.string.signed_in), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        login("bob", "guess");
        assertEquals("wrong username or password", dialogMessage());
        assertEquals("", SettingsStore.getInstance(context).token.getValue());
    }

    @Test
    public void anEmptyUsernameIsSentAndRefused() throws Exception {
        // An empty username is not stopped on the device; the server's refusal text is shown and
        // checked stays not TRUE.
        login("", "secret");
        assertEquals("username is empty", dialogMessage());
        assertFalse(Boolean.TRUE.equals(activity.viewModel.checked.get()));
    }
}
