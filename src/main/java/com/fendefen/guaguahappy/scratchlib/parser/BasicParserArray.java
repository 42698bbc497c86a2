package com.fendefen.guaguahappy.scratchlib.parser;

/**
 * Index-based reads over a JSON array. Use parseObject for elements that are objects.
 */
public abstract class BasicParserArray extends BasicParser {

    // call parseObject when the object is in Array
    abstract public BasicParserObj parseObject(int index);

    abstract public int size();

    abstract public String parseString(int index);

    abstract public int parseInt(int index);

    abstract public String getAsJoinString();

}
