/*
 * Lets callers stream their own body content to an output stream, separated by the given boundary.
 */
package com.fendefen.guaguahappy.scratchlib.util;

import com.fendefen.guaguahappy.scratchlib.social.SocialException;

import java.io.OutputStream;

public interface DataWriter {
    public void write(OutputStream os, String boundry) throws SocialException;
}
