/*
 * Shows the settings screen built from the settings XML resource and offers static getters that
 * read single values from the app's default shared preferences, so other code can read settings
 * without opening this activity.
 */
package rangeFinder.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class Prefs extends PreferenceActivity 
{
	private static final String KEY_SOUND = "setSound";
	/**
	 * Sound counts as on when the user has never changed this setting.
	 */
	private static final boolean KEY_SOUND_DEF = true;

	private static final String KEY_LOCATIONS = "";
	private static final String KEY_LOCATIONS_DEF = "";

	private static final String KEY_REGISTRATIONID = "RegistrationID";
	private static final String KEY_REGISTRATIONID_DEF = "";

	private static final String KEY_SERVERIP = "ServerIP";
	private static final String KEY_SERVERIP_DEF = "";

	private static final String KEY_MAGDECLINATION = "MagDeclination";
	private static final String KEY_MAGDECLINATION_DEF = "";

	// Manages preferences
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Preferences added here persist to the default shared preferences, the same store the
		// static getters read.
		addPreferencesFromResource(R.xml.settings);
	}

	public static String getREGISTRATIONID(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

		return sp.getString(KEY_REGISTRATIONID, KEY_REGISTRATIONID_DEF);
	}
	/**
	 * Returns the declination as stored text, so callers must parse it into a number themselves.
	 */
	public static String getMAGDECLINATION(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

		return sp.getString(KEY_MAGDECLINATION, KEY_MAGDECLINATION_DEF);
	}

	
	public static boolean getSOUND(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getBoolean(KEY_SOUND, KEY_SOUND_DEF);
	}
	
}
