// Stand-in for Firebase Authentication: the sign-in service is not here; nobody is signed in.
package com.google.firebase.auth;

public class FirebaseAuth {

	private static final FirebaseAuth instance = new FirebaseAuth();

	public static FirebaseAuth getInstance() {
		// The real getInstance needs an initialized FirebaseApp.
		return instance;
	}
}
