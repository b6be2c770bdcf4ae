/*
 * Starts the app's launcher activity under Robolectric and prints its title and each preference
 * row with its stored value; start() is also used by PrefsTest to get a fully set-up settings
 * screen.
 */
package rangeFinder.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does and prints its screen: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@SuppressWarnings("unchecked")
	static PreferenceActivity start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Loads the class the manifest marks as launcher, so the test follows whatever activity
		// the manifest names rather than a fixed class.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() runs the lifecycle through resume and makes the activity visible, so the
		// preference list exists on return.
		return (PreferenceActivity) Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void print() throws Exception {
		PreferenceActivity activity = start();
		System.out.println(activity.getTitle());
		for (int i = 0; i < activity.getPreferenceScreen().getPreferenceCount(); i++) {
			Preference preference = activity.getPreferenceScreen().getPreference(i);
			// Reads the saved value rather than the row's summary, and prints null for a key never
			// saved.
			Object value = PreferenceManager.getDefaultSharedPreferences(activity).getAll().get(preference.getKey());
			System.out.println("  " + preference.getTitle() + " [" + preference.getKey() + "] = " + value);
		}
	}
}
