// Stand-in for Firebase Crashlytics: the crash service is not here; getInstance() is the instance
// and setCrashlyticsCollectionEnabled(enabled) switches a collection that sends nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

	private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

	public static FirebaseCrashlytics getInstance() {
		return instance;
	}

	/**
	 * Ignored; the real call persists the setting across launches.
	 */
	public void setCrashlyticsCollectionEnabled(boolean enabled) {
	}
}
