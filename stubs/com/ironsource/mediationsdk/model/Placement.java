// Stand-in for IronSource's placement: the name a video was shown under.
package com.ironsource.mediationsdk.model;

public class Placement {

	/**
	 * Has no reward name or amount, unlike the real class.
	 */
	public final String name;

	public Placement(String name) {
		this.name = name;
	}
}
