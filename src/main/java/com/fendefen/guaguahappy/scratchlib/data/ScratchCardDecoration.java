/*
 * Holds one decoration of a card (a type, a value, a from/to dot pair on each axis, and a
 * position), and builds a list of them from a parsed array.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.ArrayList;

public class ScratchCardDecoration {
	private String type;
	private String value;
	private int dotFromX;
	private int dotToX;
	private int dotFromY;
	private int dotToY;
	private int x;
	private int y;

	public ScratchCardDecoration(String type, String value, int dotFromX, int dotToX, int dotFromY, int dotToY, int x, int y) {
		this.type = type;
		this.value = value;
		this.dotFromX = dotFromX;
		this.dotToX = dotToX;
		this.dotFromY = dotFromY;
		this.dotToY = dotToY;
		this.x = x;
		this.y = y;
	}

	/**
	 * Appends one decoration per array element; a null array leaves the list untouched. An
	 * exception stops the loop but keeps the entries already added: a failure at element 2 of 5
	 * leaves elements 0 and 1 in the list.
	 */
	public static void parseDecorations(BasicParserArray array, ArrayList<ScratchCardDecoration> decorationList) {
		if (array == null) {
			return;
		}

		try {
			int size = array.size();
			for (int i = 0; i < size; i++) {
				BasicParserObj obj = array.parseObject(i);

				decorationList.add(new ScratchCardDecoration(obj.parseString("type"), obj.parseString("value"),
						obj.parseInt("dotFromX"), obj.parseInt("dotToX"), obj.parseInt("dotFromY"),
						obj.parseInt("dotToY"), obj.parseInt("x"), obj.parseInt("y")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void show() {
		LOG_MODULE.d("TEST", "type = " + this.type + " , value = " + value + " , dotFromX = " + dotFromX + " , dotToX = " + dotToX
				+ " , dotFromY = " + dotFromY + " , dotToY = " + dotToY + " , x = " + this.x + " , y = " + this.y);
	}
}
