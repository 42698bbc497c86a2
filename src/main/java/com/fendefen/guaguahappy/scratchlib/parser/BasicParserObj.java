/*
 * Contract for reading a JSON object node by key, with typed getters, overloads that take a
 * default, and nested array or object access. BasicParser.isError relies on hasKey, parseInt,
 * parseString and parseObj to find error payloads.
 */
package com.fendefen.guaguahappy.scratchlib.parser;

public abstract class BasicParserObj extends BasicParser {


    /**
     * True whenever the key exists, even if its value is JSON null; obj must be non-null.
     */
    public static boolean isErrorObj(BasicParserObj obj) {
        return obj.hasKey("error");
    }

    abstract public boolean hasKey(String key);

    abstract public String parseString(String key);

    abstract public String parseString(String key, String defaultValue);

    abstract public int parseInt(String key);

    abstract public int parseInt(String key, int defaultValue);

    abstract public float parseFloat(String key);

    abstract public float parseFloat(String key, float defaultValue);

    abstract public double parseDouble(String key);

    abstract public double parseDouble(String key, double defaultValue);

    abstract public long parseLong(String key);

    abstract public long parseLong(String key, long defaultValue);

    abstract public boolean parseBoolean(String key);

    abstract public boolean parseBoolean(String key, boolean defaultValue);

    // call parseArray when the object is in Object
    abstract public BasicParserArray parseArray(String key);

    // call parseObj when the object is in Object
    abstract public BasicParserObj parseObj(String key);

}
