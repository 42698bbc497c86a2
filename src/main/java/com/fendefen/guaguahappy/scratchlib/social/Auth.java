package com.fendefen.guaguahappy.scratchlib.social;

import java.util.HashMap;

/*
 * Return Authentication credential, if any, for service/plugin to talk through RESTFul API, XMPP, etc. 
 */
public abstract class Auth {

    public Auth() {
    }

    public Auth(HashMap<String, String> credential) {
    }

    /**
     * OperationAdapter.start calls this on every run and sends the returned map as the credential
     * argument.
     */
    abstract public HashMap<String, String> getAuthMap();
}
