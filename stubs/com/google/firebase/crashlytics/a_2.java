// Stand-in for Firebase Crashlytics: the crash service is not here; a() is the instance and
// c(enabled) switches a collection that sends nothing.
package com.google.firebase.crashlytics;

public class a_2 {

	private static final a_2 instance = new a_2();

	public static a_2 a() {
		return instance;
	}

	public void c(boolean enabled) {
	}
}
