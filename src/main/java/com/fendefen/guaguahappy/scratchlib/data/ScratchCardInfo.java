/*
 * Holds a card's descriptive text, image references and author details, filled by parseInfo from a
 * card's "info" object. Author links become a list of strings. Collection entries go to
 * ScratchCardCollection.parseCollections, which appends into collectionList. show logs the scalar
 * fields, then each link on its own line, then each collection.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.ArrayList;

public class ScratchCardInfo {
	private String language;
	private String name;
	private String story;
	private String characteristic;
	private String guild;
	private String imageOriginal;
	private String imageFinal;
	private String imageSnap;
	private String imageCoin;
	private String authorName;
	private String authorImage;
	private String authorFbId;
	/**
	 * parseInfo appends to both lists without clearing them, so parsing twice into the same object
	 * duplicates their entries.
	 */
	private ArrayList<String> authorLinkList = new ArrayList<String>();
	private ArrayList<ScratchCardCollection> collectionList = new ArrayList<ScratchCardCollection>();

	/**
	 * Fills an existing object in place. A null obj returns at once and leaves every field as it
	 * was.
	 */
	public static void parseInfo(BasicParserObj obj, ScratchCardInfo info) {
		if (obj == null) {
			return;
		}

		// An exception is printed and swallowed, so every field and list after the failing call
		// keeps its earlier value. For example, a throw while reading the links leaves the
		// collections unread.
		try {
			info.language = obj.parseString("lang");
			info.name = obj.parseString("name");
			info.story = obj.parseString("story");
			// Some JSON keys differ from the field names: "characteristics" here, "lang" above and
			// "imageSnapshot" below.
			info.characteristic = obj.parseString("characteristics");
			info.guild = obj.parseString("guild");

			info.imageOriginal = obj.parseString("imageOriginal");
			info.imageFinal = obj.parseString("imageFinal");
			info.imageSnap = obj.parseString("imageSnapshot");
			info.imageCoin = obj.parseString("imageCoin");

			info.authorName = obj.parseString("authorName");
			info.authorImage = obj.parseString("authorImage");
			info.authorFbId = obj.parseString("authorFbId");

			// A missing array is treated as empty, so collections are still read.
			BasicParserArray array = obj.parseArray("authorLink");
			int size = array == null ? 0 : array.size();
			for (int i = 0; i < size; i++) {
				// Each link is read by position, so the list keeps the order of the array.
				info.authorLinkList.add(array.parseString(i));
			}

			// Collections are parsed last, so they are skipped when any earlier step throws.
			ScratchCardCollection.parseCollections(obj.parseArray("collections"), info.collectionList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getAuthorFbId() {
		return authorFbId;
	}

	public String getAuthorImage() {
		return authorImage;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<String> getAuthorLinkList() {
		return authorLinkList;
	}

	public String getAuthorName() {
		return authorName;
	}

	public String getCharacteristic() {
		return characteristic;
	}

	public ArrayList<ScratchCardCollection> getCollectionList() {
		return collectionList;
	}

	public String getGuild() {
		return guild;
	}

	public String getImageCoin() {
		return imageCoin;
	}

	public String getImageFinal() {
		return imageFinal;
	}

	public String getImageOriginal() {
		return imageOriginal;
	}

	public String getImageSnap() {
		return imageSnap;
	}

	public String getLanguage() {
		return language;
	}

	public String getName() {
		return name;
	}

	public String getStory() {
		return story;
	}

	public void setAuthorFbId(String authorFbId) {
		this.authorFbId = authorFbId;
	}

	public void setAuthorImage(String authorImage) {
		this.authorImage = authorImage;
	}

	public void setAuthorLinkList(ArrayList<String> authorLinkList) {
		this.authorLinkList = authorLinkList;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public void setCharacteristic(String characteristic) {
		this.characteristic = characteristic;
	}

	public void setCollectionList(ArrayList<ScratchCardCollection> collectionList) {
		this.collectionList = collectionList;
	}

	public void setGuild(String guild) {
		this.guild = guild;
	}

	public void setImageCoin(String imageCoin) {
		this.imageCoin = imageCoin;
	}

	public void setImageFinal(String imageFinal) {
		this.imageFinal = imageFinal;
	}

	public void setImageOriginal(String imageOriginal) {
		this.imageOriginal = imageOriginal;
	}

	public void setImageSnap(String imageSnap) {
		this.imageSnap = imageSnap;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStory(String story) {
		this.story = story;
	}

	public void show() {
		LOG_MODULE.d("TEST", "language = " + language + " , name = " + name + " , story = " + story + " , characteristic = " + characteristic
				+ " , guild = " + guild + " , imageOriginal = " + imageOriginal + " , imageFinal = " + imageFinal + " , imageSnap = " + imageSnap
				+ " , imageCoin = " + imageCoin + " , authorName = " + authorName + " , authorImage = " + authorImage + " , authorFbId = " + authorFbId);

		// Links are logged one per line, with no label.
		int authorLinkListSize = authorLinkList.size();
		for (int i = 0; i < authorLinkListSize; i++) {
			LOG_MODULE.d("TEST", authorLinkList.get(i));
		}

		int collectionListsize = collectionList.size();
		for (int i = 0; i < collectionListsize; i++) {
			this.collectionList.get(i).show();
		}

	}
}
