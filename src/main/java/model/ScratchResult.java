/*
 * Mutable card outcome: items starts empty, paths stays null until setPaths, and the setters only
 * write isCash and cashAmount.
 */
package model;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * One dealt card as GuaGuaCardBase draws it: the items printed on the face, the strike paths,
 * and whether it pays, with the amount shown on reveal.
 */
public class ScratchResult {

	public ArrayList<CardItem> items = new ArrayList<CardItem>();
	public ArrayList<Path> paths;
	public boolean isCash;
	public int cashAmount;
	/**
	 * Stays 0 unless assigned.
	 */
	public int resourceId;

	public void setPaths(ArrayList<Path> paths) {
		this.paths = paths;
	}

	public void setWinning(boolean winning) {
		isCash = winning;
	}

	public void setPrize(int prize) {
		cashAmount = prize;
	}
}
