/*
 * Holds one resource record (an int id plus language, type, image source and value strings) and
 * fills a caller's list with such records from a parsed array through parseResources. show writes
 * all five fields to the debug log under tag TEST.
 */
package com.fendefen.guaguahappy.scratchlib.data;

import com.fendefen.guaguahappy.scratchlib.parser.BasicParserArray;
import com.fendefen.guaguahappy.scratchlib.parser.BasicParserObj;
import com.fendefen.guaguahappy.scratchlib.util.LOG_MODULE;

import java.util.ArrayList;

public class ScratchCardResource {

	private int resourceId;
	private String language;
	private String type;
	private String imageSrc;
	private String value;
	
	public ScratchCardResource(int resourceId, String language, String type, String imageSrc, String value) {
		this.resourceId = resourceId;
		this.language = language;
		this.type = type;
		this.imageSrc = imageSrc;
		this.value = value;
	}
	
	public String getImageSrc() {
		return imageSrc;
	}

	public String getLanguage() {
		return language;
	}

	public int getResourceId() {
		return resourceId;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
	
	public void setImageSrc(String imageSrc) {
		this.imageSrc = imageSrc;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Appends one record per array element, in array order, reading the keys resourceId, lang,
	 * type, imageSrc and name; the "name" key lands in value. A null array returns with the list
	 * untouched. Any exception while parsing is printed and ends the loop, so records already
	 * appended stay and the remaining elements are dropped.
	 */
	public static void parseResources(BasicParserArray array,
			ArrayList<ScratchCardResource> mResourceList) {
		if (array == null) {
			return;
		}
		try {
			BasicParserObj obj;
			for (int i = 0, size = array.size(); i < size; i++) {
				obj = array.parseObject(i);
				mResourceList.add(new ScratchCardResource(obj.parseInt("resourceId"), obj
						.parseString("lang"), obj.parseString("type"), obj
						.parseString("imageSrc"), obj.parseString("name")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void show() {
		LOG_MODULE.d("TEST", "resourceId = " + resourceId + " , " + "language = "+ language + " , " +
				"type = " + type + " , " + 
				"imageSrc = " + imageSrc + " , " +
				"value = " + value);
	}
}
