/*
 * Sends one HTTP request per instance and keeps its status code and response body for the caller.
 * The constructor merges query pairs from the URL into the parameter map and drops null values.
 * When an Auth is given, it asks the subclass's getOAuthFactory for an Authorization header built
 * from those parameters, the method and the bare URL. One of startRequest (form-encoded
 * parameters), startSendBimap (multipart upload of JPEG bitmaps) or startSendJson (a small JSON
 * body) then opens the connection, writes, reads and releases the streams and connection in a
 * finally block. On failure each start method captures the error body, clears state via close()
 * and throws a SocialException, while getCode still reports the status.
 */
package com.fendefen.guaguahappy.scratchlib.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fendefen.guaguahappy.scratchlib.oauth.OAuthFactory;
import com.fendefen.guaguahappy.scratchlib.social.Auth;
import com.fendefen.guaguahappy.scratchlib.social.SocialDispatcher;
import com.fendefen.guaguahappy.scratchlib.social.SocialException;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Subclasses supply only getOAuthFactory. All request state lives in fields: startRequest appends
 * the parameters to mUrl, and close() nulls most fields, so a later start call does not see the
 * original request.
 */
public abstract class HttpURLConnectionProxy {

    /**
     * Set only while a start method runs; release() nulls it, so getConnectionObj returns null
     * once a start method has returned or thrown.
     */
    private HttpURLConnection mConnection = null;
    /**
     * Holds the success body or the error-stream body; close() nulls it on failure, which is why
     * the start methods copy it first.
     */
    private String mResponse = null;
    private OutputStream outputStream = null;
    private InputStream inputStream = null;
    private Map<String, String> mParams = null;
    private Auth mAuth = null;
    private String mMethod = null;
    /**
     * Computed once in the constructor; when null or empty, no Authorization header is sent.
     */
    private String mOAuthHeader = null;
    /**
     * The URL with its query string removed by the constructor; startRequest later appends the
     * encoded parameters.
     */
    private String mUrl = null;
    private String mPostData = null;
    /**
     * Milliseconds, applied to both connect and read; the constructor always overwrites this
     * default.
     */
    private int mTimeOut = 30 * 1000;
    /**
     * Starts at HTTP_OK and is not touched by close(), so after a thrown SocialException getCode
     * still returns the failing status, or the 1 or 8 that startRequest sets when no status can be
     * read.
     */
    private int mCode = HttpURLConnection.HTTP_OK;

    public HttpURLConnectionProxy(final String method, String url,
                                  Map<String, String> parameter, final Auth auth, final int timeOut)
            throws SocialException {

        // A map passed in is changed in place: URL pairs are added to it and null-valued keys are
        // removed from it.
        if (parameter == null) {
            parameter = new HashMap<String, String>();
        }

        mMethod = method;
        mAuth = auth;
        mUrl = url;
        mTimeOut = timeOut;

        // to parse parameter from url to map
        int parIndex = url.lastIndexOf("?");
        if (parIndex > 0 && parIndex < url.length() - 1) {
            String urlParaString = url.substring(parIndex + 1);
            String pars[] = urlParaString.split("&");
            for (String par : pars) {
                String[] tmp = par.split("=");
                if (tmp.length == 2) {
                    parameter.put(tmp[0], tmp[1]);
                }
            }
            mUrl = url.substring(0, parIndex);
        }
        // to delete post parameter if the value of parameter is null object
        Iterator<String> itor = parameter.keySet().iterator();
        // Deleting through the iterator keeps the loop valid; calling parameter.remove inside this
        // loop would make a HashMap iterator throw ConcurrentModificationException.
        while (itor.hasNext()) {
            String key = itor.next();
            if (parameter.get(key) == null) {
                itor.remove();
            }
        }

        mParams = parameter;

        // Runs after the merge and null filtering, so the header is built from the final parameter
        // map and the query-free URL.
        if (mAuth != null) {
            setOAuthHeader();
        }
    }

    /**
     * Close errors are swallowed so that one failing stream does not stop the other stream and the
     * connection from being released.
     */
    private void release() {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                /* consume exception */
            }
            outputStream = null;
        }

        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                /* consume exception */
            }
            inputStream = null;
        }

        if (mConnection != null) {
            mConnection.disconnect();
            mConnection = null;
        }
    }

    /**
     * A null factory from the subclass leaves mOAuthHeader null, so the request goes out without
     * an Authorization header.
     */
    private void setOAuthHeader() throws SocialException {

        // create oauth factory
        OAuthFactory oauth = getOAuthFactory(mAuth);

        if (oauth != null) {
            String auth = oauth.getAuthHeader(mParams, mMethod, mUrl);
            mOAuthHeader = auth;
        }
    }

    /**
     * close and release resources
     */
    public void close() {
        mResponse = null;
        mParams = null;
        mAuth = null;
        mMethod = null;
        mOAuthHeader = null;
        mUrl = null;
        mPostData = null;
    }

    public int getCode() {
        return mCode;
    }

    public HttpURLConnection getConnectionObj() {
        return mConnection;
    }

    public String getResponse() {
        return mResponse;
    }

    /**
     * The encoded parameters go into the query string for every method, and for any method other
     * than GET the same string is also written as the body.
     */
    public void startRequest(boolean isSSL) throws SocialException {

        mPostData = ConnectionUtil.encodeParameters(mParams, "&", false);

        // append parameters to url
        if (!TextUtils.isEmpty(mPostData)) {
            // Skipped when the encoded string is empty, so a request without parameters keeps the
            // bare URL.
            mUrl = mUrl + "?" + mPostData;
        }
        boolean success = false;

        try {
            // initail connection object
            URL url = new URL(mUrl);
            mConnection = (HttpURLConnection) url.openConnection();
            if (TextUtils.isEmpty(mOAuthHeader) == false) {
                mConnection.setRequestProperty("Authorization", mOAuthHeader);
            }
            mConnection.setRequestProperty("Agent-agent", "HTC-Android/1.0");
            mConnection.setConnectTimeout(mTimeOut);
            mConnection.setReadTimeout(mTimeOut);

            // to set for for post method
            if (!"GET".equals(mMethod)) {

                // Any method that is not exactly "GET" is sent as POST; e.g. "DELETE" or a
                // lowercase "get" both become POST.
                mConnection.setRequestMethod("POST");
                mConnection.setDoOutput(true);
                mConnection.setDoInput(true);

                mConnection.setRequestProperty("Connection", "Keep-Alive");

                if (TextUtils.isEmpty(mPostData) == false) {
                    // The length is the byte count in the platform default charset, the same
                    // getBytes() used for the write below.
                    mConnection.setRequestProperty("Content-Length", String.valueOf(mPostData.getBytes().length));
                }

                mConnection.connect();

                // output
                outputStream = new BufferedOutputStream(mConnection.getOutputStream());
                if (TextUtils.isEmpty(mPostData) == false) {
                    outputStream.write(mPostData.getBytes());
                }
                outputStream.flush();
            }

            // input
            inputStream = mConnection.getInputStream();
            // Reaching this line means getInputStream did not throw. For a status of 400 or more
            // it throws IOException, control goes to the catch below, and success stays false.
            mResponse = ConnectionUtil.readStream(inputStream);

            // to set the response code
            mCode = mConnection.getResponseCode();

            // flag of success request
            success = mCode != -1;
        } catch (final IOException e) {

            try {
                // Recovers the HTTP status, e.g. 403, after the failed read. If reading the status
                // itself fails with IOException, mCode becomes 1; any other exception sets 8.
                mCode = mConnection.getResponseCode();
            } catch (IOException e2) {

                mCode = 1;
            } catch (Exception e2) {
                mCode = 8;
            }
            // The error body, when present, becomes the SocialException message below.
            InputStream stream = mConnection.getErrorStream();
            // read the response body
            if (stream != null) {

                mResponse = ConnectionUtil.readStream(stream);

                try {
                    stream.close();
                } catch (IOException e2) {
                    /* consume exception */
                }
            }
        } catch (final Exception e) {
            try {
                // Same recovery for non-IO failures, except that only an IOException from
                // getResponseCode is caught here and sets 1.
                mCode = mConnection.getResponseCode();
            } catch (IOException e2) {
                mCode = 1;
            }

            InputStream stream = mConnection.getErrorStream();
            // read the response body
            if (stream != null) {

                mResponse = ConnectionUtil.readStream(stream);

                try {
                    stream.close();
                } catch (IOException e2) {
                    /* consume exception */
                }
            }
        } finally {
            release();
        }

        LOG_MODULE.d(LOG_MODULE.LOGTEST, "success?" + success);

        // 403 becomes SocialException code 9, and -1 stays -1. Anything else, including the 1 or 8
        // set above, becomes API_ERROR. E.g. a 401 read in the catch throws API_ERROR with the
        // server's error body as the message.
        if (!success) {

            // Copied before close() nulls mResponse.
            String message = mResponse;
            close();

            LOG_MODULE.d(LOG_MODULE.LOGTEST, "SocialException / error code:"
                    + mCode + " / error message:" + message);

            // 403 -> require permission

            if (mCode == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new SocialException(9, message);
            } else if (mCode == -1) {
                throw new SocialException(-1, message);
            } else {
                throw new SocialException(SocialDispatcher.API_ERROR, message);
            }
        }
    }

    /**
     * Writes a multipart/form-data body: the encoded parameters first, then the bitmaps from a
     * worker thread, then it reads the reply. bimap must be non-null with at least two slots,
     * because the finally block reads indexes 0 and 1. A null slot is skipped. Parameters are not
     * added to the URL, and every failure throws CONNECTION_ERROR whatever the HTTP status.
     */
    public void startSendBimap(final Bitmap[] bimap, boolean isSSL) throws SocialException {
        boolean hasError = false;

        // This boundary must equal the one in the Content-Type header and in WriteBimapRunnable's
        // delimiter lines, or the receiver cannot split the parts.
        mPostData = ConnectionUtil.encodeParametersWithboundary(mParams, "==================================");

        try {
            // isSSL must match the URL scheme: when true, the opened connection is cast to
            // HttpsURLConnection, and that cast only succeeds for an https URL.
            if (isSSL) {
                // initail connection object
                LOG_MODULE.d(LOG_MODULE.LOGTEST, "URL = " + mUrl);
                URL url = new URL(mUrl);
                mConnection = (HttpsURLConnection) url.openConnection();
            } else {
                // initail connection object
                URL url = new URL(mUrl);
                mConnection = (HttpURLConnection) url.openConnection();
            }


            if (TextUtils.isEmpty(mOAuthHeader) == false) {
                mConnection.setRequestProperty("Authorization", mOAuthHeader);
            }

            mConnection.setRequestProperty("Agent-agent", "HTC-Android/1.0");
            mConnection.setReadTimeout(mTimeOut);
            mConnection.setConnectTimeout(mTimeOut);

            // to set for for post method
            mConnection.setRequestMethod("POST");
            mConnection.setDoOutput(true);
            mConnection.setDoInput(true);

            mConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary===================================");
            mConnection.connect();

            // output
            outputStream = new BufferedOutputStream(mConnection.getOutputStream());

            if (TextUtils.isEmpty(mPostData) == false) {
                outputStream.write(mPostData.getBytes());
                LOG_MODULE.i(LOG_MODULE.LOGTEST, mPostData);
            }

            // The bitmaps are written on a separate thread, but join() blocks until it finishes,
            // so the body is complete before the flush and the response read.
            Thread thread = new Thread(new WriteBimapRunnable(outputStream, bimap));

            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                /* consume exception */
            }

            // flush object
            outputStream.flush();

            // input
            inputStream = mConnection.getInputStream();
            mResponse = ConnectionUtil.readStream(inputStream);
            mCode = mConnection.getResponseCode();

        } catch (final IOException e) {
            // The status is read if possible; when it cannot be, mCode keeps its previous value,
            // which is HTTP_OK on a fresh instance.
            hasError = true;
            try {
                mCode = mConnection.getResponseCode();
            } catch (IOException e2) {
                /* consume exception */
            }

            InputStream stream = mConnection.getErrorStream();
            mResponse = ConnectionUtil.readStream(stream);

            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    /* consume exception */
                }
            }
        } catch (final Exception e) {
            hasError = true;

            try {
                mCode = mConnection.getResponseCode();
            } catch (IOException e2) {
                /* consume exception */
            }

            InputStream stream = mConnection.getErrorStream();
            mResponse = ConnectionUtil.readStream(stream);

            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    /* consume exception */
                }
            }
        } finally {

            // bitmaps are kept when the request failed
            if (!hasError) {
                // recycle() frees the pixel memory, so after a successful upload the caller must
                // not draw or reuse these bitmaps.
                if (bimap[0] != null) {
                    bimap[0].recycle();
                }

                if (bimap[1] != null) {
                    bimap[1].recycle();
                }
            }
            release();
        }

        if (hasError) {
            String message = mResponse;
            close();

            LOG_MODULE.d(LOG_MODULE.LOGTEST, "SocialException / error code:"
                    + mCode + " / error message:" + message);

            throw new SocialException(SocialDispatcher.CONNECTION_ERROR, message);
        }
    }

    /**
     * Sends a JSON body built from a few parameters and ignores the rest. The URL gets no query
     * string and mPostData is not used here. Every failure throws CONNECTION_ERROR.
     */
    public void startSendJson(boolean isSSL) throws SocialException {
        boolean hasError = false;

        try {
            if (isSSL) {
                // initail connection object
                LOG_MODULE.d(LOG_MODULE.LOGTEST, "URL = " + mUrl);
                URL url = new URL(mUrl);
                mConnection = (HttpsURLConnection) url.openConnection();
            } else {
                // initail connection object
                URL url = new URL(mUrl);
                mConnection = (HttpURLConnection) url.openConnection();
            }


            if (TextUtils.isEmpty(mOAuthHeader) == false) {
                mConnection.setRequestProperty("Authorization", mOAuthHeader);
            }

            mConnection.setRequestProperty("Agent-agent", "HTC-Android/1.0");
            mConnection.setReadTimeout(mTimeOut);
            mConnection.setConnectTimeout(mTimeOut);

            // to set for for post method
            mConnection.setRequestMethod("POST");
            mConnection.setDoOutput(true);
            mConnection.setDoInput(true);

            mConnection.setRequestProperty("Content-Type", "application/json");
            mConnection.setRequestProperty("Accept", "application/json");
            mConnection.connect();

            // output
            outputStream = new BufferedOutputStream(mConnection.getOutputStream());

            // The body is filled only when both "q" and "syntex" keys exist, and the query text
            // comes from "syntex"; otherwise "{}" is sent. Keys are unquoted and rows/start are
            // inserted without quotes. E.g. syntex=a"b with rows=10 gives {q:"a\"b",rows:10}.
            String mJasonString = "{";
            if (mParams.containsKey("q") && mParams.containsKey("syntex")) {
                String q = mParams.get("syntex");
                // escape the query so it stays inside the quoted value
                if (q != null) {
                    q = q.replace("\\", "\\\\").replace("\"", "\\\"");
                }
                mJasonString += "q:\"" + q + "\"";

                if (mParams.containsKey("rows")) {
                    String rows = mParams.get("rows");
                    mJasonString += ",rows:" + rows;
                }

                if (mParams.containsKey("start")) {
                    String start = mParams.get("start");
                    mJasonString += ",start:" + start;
                }
            }
            mJasonString += "}";

            LOG_MODULE.d(LOG_MODULE.LOGTEST, ":::: " + mJasonString);

            // Encoded as UTF-8, unlike the other two methods, which use the platform default
            // charset.
            byte[] d = mJasonString.getBytes("UTF-8");

            outputStream.write(d);
            outputStream.flush();

            // input
            inputStream = mConnection.getInputStream();
            mResponse = ConnectionUtil.readStream(inputStream);
            mCode = mConnection.getResponseCode();

        } catch (final IOException e) {
            hasError = true;
            try {
                mCode = mConnection.getResponseCode();
            } catch (IOException e2) {
                /* consume exception */
            }

            InputStream stream = mConnection.getErrorStream();
            mResponse = ConnectionUtil.readStream(stream);

            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    /* consume exception */
                }
            }
        } catch (final Exception e) {
            hasError = true;

            try {
                mCode = mConnection.getResponseCode();
            } catch (IOException e2) {
                /* consume exception */
            }

            InputStream stream = mConnection.getErrorStream();
            mResponse = ConnectionUtil.readStream(stream);

            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                    /* consume exception */
                }
            }
        } finally {
            release();
        }

        if (hasError) {
            String message = mResponse;
            close();

            LOG_MODULE.d(LOG_MODULE.LOGTEST, "SocialException / error code:"
                    + mCode + " / error message:" + message);

            throw new SocialException(SocialDispatcher.CONNECTION_ERROR, message);
        }
    }

    /**
     * Returns the factory that builds the Authorization header for the given Auth; returning null
     * sends no header. It is called from this class's constructor, so it runs before the
     * subclass's own field initializers and constructor body.
     */
    protected abstract OAuthFactory getOAuthFactory(Auth auth) throws SocialException;

    /**
     * Writes each non-null bitmap as a form-data part, index 0 as field "image" and index 1 as
     * "cover", compressed to JPEG at quality 60. It then writes the closing delimiter and flushes,
     * leaving the stream open for the caller.
     */
    public static class WriteBimapRunnable implements Runnable {
        private OutputStream mOutputStream = null;
        private Bitmap[] mBitmap = null;

        public WriteBimapRunnable(OutputStream outputStream, Bitmap[] bimap) {
            mOutputStream = outputStream;
            mBitmap = bimap;
        }

        @Override
        public void run() {
            try {

                // A null array returns before anything is written, including the closing
                // delimiter.
                if (mBitmap == null) {
                    return;
                }

                if (mBitmap[0] != null) {
                    String outputString;
                    // Each part is '--' plus the boundary and CRLF, then its headers, a blank
                    // line, the image bytes and a trailing CRLF.
                    outputString = "--==================================\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                    outputString = "Content-Disposition: form-data; name=\"image\"; filename=\"image.jpg\"\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                    outputString = "Content-Type: image/jpeg\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                    outputString = "\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                    // compress writes the encoded JPEG bytes straight into the request stream,
                    // with no intermediate buffer here.
                    mBitmap[0].compress(Bitmap.CompressFormat.JPEG, 60, mOutputStream);
                    outputString = "\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                }

                if (mBitmap[1] != null) {
                    String outputString;
                    outputString = "--==================================\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);

                    outputString = "Content-Disposition: form-data; name=\"cover\"; filename=\"cover.jpg\"\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                    outputString = "Content-Type: image/jpeg\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                    outputString = "\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                    mBitmap[1].compress(Bitmap.CompressFormat.JPEG, 60, mOutputStream);
                    outputString = "\r\n";
                    mOutputStream.write(outputString.getBytes());
                    LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                }

                String outputString;
                // The trailing '--' after the boundary marks the end of the multipart body.
                outputString = "--==================================--\r\n";
                mOutputStream.write(outputString.getBytes());
                LOG_MODULE.i(LOG_MODULE.LOGTEST, outputString);
                mOutputStream.flush();

            } catch (IOException e) {
                // An IOException ends the run after printing a stack trace; nothing is passed back
                // to the thread waiting in join().
                try {
                    throw new SocialException(e);
                } catch (SocialException e1) {

                    e1.printStackTrace();
                }
            }
        }
    }
}
