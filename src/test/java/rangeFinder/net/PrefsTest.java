/*
 * Drives the launched settings screen through its list rows and entry dialogs, as a user would,
 * and checks that the static getters of Prefs report the saved values. Each test gets a fresh
 * activity from Launch.start(). type() depends on click() to open the dialog before its text field
 * and button exist.
 */
package rangeFinder.net;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.ListView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
	private PreferenceActivity activity;

	@Before
	public void start() throws Exception {
		activity = Launch.start();
	}

	/** Clicks the key's row, as a user would. */
	private void click(String key) {
		ListView list = activity.getListView();
		for (int i = 0; i < list.getCount(); i++) {
			// Matches by identity, so a row is clicked only if the adapter holds the same
			// Preference object that the screen returns for the key.
			if (list.getItemAtPosition(i) == activity.findPreference(key)) {
				list.performItemClick(list.getChildAt(i), i, i);
			}
		}
	}

	/** Types the text into the key's entry dialog and confirms it. */
	private void type(String key, String text) {
		click(key);
		EditTextPreference preference = (EditTextPreference) activity.findPreference(key);
		preference.getEditText().setText(text);
		((AlertDialog) preference.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work that the dialog's button posted to the main looper before the test reads
		// the saved value.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void launcherOpensSettingsScreen() {
		assertTrue(activity instanceof Prefs);
		assertEquals(4, activity.getPreferenceScreen().getPreferenceCount());
	}

	@Test
	public void soundStaysOnUntilTurnedOff() {
		// Sound reads true while nothing is saved, and one click on its row flips it and saves it.
		assertTrue(Prefs.getSOUND(activity));
		click("setSound");
		assertFalse(Prefs.getSOUND(activity));
	}

	@Test
	public void textEntriesReturnWhatIsTyped() {
		assertEquals("", Prefs.getMAGDECLINATION(activity));
		assertEquals("", Prefs.getREGISTRATIONID(activity));
		type("MagDeclination", "-4.5");
		type("RegistrationID", "abc123");
		type("ServerIP", "127.0.0.1");
		assertEquals("-4.5", Prefs.getMAGDECLINATION(activity));
		assertEquals("abc123", Prefs.getREGISTRATIONID(activity));
		assertEquals("127.0.0.1", PreferenceManager.getDefaultSharedPreferences(activity).getString("ServerIP", null));
	}
}
