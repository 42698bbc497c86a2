/*
 * Holds an id and name pair, and builds them from a parsed array, appending to the caller's list
 * rather than returning a new one.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.ArrayList;

/**
 * One collection a card belongs to, by id and name.
 */
public class ScratchCardCollection {
	private String id;
	private String name;

	public ScratchCardCollection(String id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Appends one collection per element from keys "id" and "name"; a null array adds nothing. A
	 * failing element keeps the collections before it and drops the rest.
	 */
	public static void parseCollections(BasicParserArray array, ArrayList<ScratchCardCollection> collectionList) {
		if (array == null) {
			return;
		}

		// Any exception, including one from a null collectionList, is caught and only printed, so
		// callers see no failure.
		try {
			int size = array.size();
			for (int i = 0; i < size; i++) {
				BasicParserObj obj = array.parseObject(i);

				collectionList.add(new ScratchCardCollection(obj.parseString("id"), obj.parseString("name")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Logs both fields under the tag TEST.
	 */
	public void show() {
		LOG_MODULE.d("TEST", "id = " + id + " , name = " + name);
	}
}
