/*
 * Read contract for a single JSON scalar as int, string or boolean.
 */
package com.fendefen.guaguahappy.scratchlib.parser;

public abstract class BasicParserPrimitive extends BasicParser {
    abstract public int getAsInt();

    abstract public String getAsString();

    abstract public boolean getAsBoolean();

}
