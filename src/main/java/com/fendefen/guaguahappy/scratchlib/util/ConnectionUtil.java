/*
 * Provides string helpers for building and reading HTTP traffic. It percent-encodes values in RFC
 * 3986 style, joins parameters into sorted key=value lists or multipart form-data bodies, and
 * reads response bodies into strings. The parameter builders call encode for each key and value,
 * and they sort keys so that the same map always yields the same text.
 */
package com.fendefen.guaguahappy.scratchlib.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;

public class ConnectionUtil {

	public static String SCRATCH_SERVER_IMAGE_ADDRESS;
	// used for file upload, get the response entity into one string
	private static final int BUFFER_SIZE = 4096;
	
	private static final String TAG = "ConnectionUtil";
	
    /**
     * Mutable holder for a status code and a body; mStatusCode stays -1 until someone assigns it.
     */
    public static final class Response {
        public int mStatusCode = -1;
        public String mResponse;
    }	
	
    /**
    * Encode the string following RFC3986 for querying
    * OAuth
    *
    */
   public static String encode(String value) {
       if (null == value) {
    	   LOG_MODULE.w(TAG, "Should not be null");
           return "";
       }
       try {
           // URLEncoder produces form encoding, and the loop below converts it to RFC 3986 by
           // turning "%7E" into "~", "+" into "%20" and "*" into "%2A". For example, "a b*~"
           // becomes "a+b*%7E" and then "a%20b%2A~".
           final char[] chars = URLEncoder.encode(value, "UTF-8").toCharArray();
           final StringBuffer encoded = new StringBuffer(chars.length);

           for (int i = 0; i < chars.length; i++) {
               // This bound keeps chars[i + 2] in range. The last two characters cannot start a
               // "%7E", so only the "+" and "*" rules apply to them.
               if (i <= chars.length - 3) {
                   if (chars[i] == '%' && chars[i + 1] == '7' && chars[i + 2] == 'E') {
                       encoded.append("~");
                       i += 2;
                   } else {
                       if (chars[i] == '+') {
                           encoded.append("%20");
                       } else {
                           if (chars[i] == '*') {
                               encoded.append("%2A");
                           } else {
                               encoded.append(chars[i]);
                           }
                       }
                   }
               } else {
                   if (chars[i] == '+') {
                       encoded.append("%20");
                   } else {
                       if (chars[i] == '*') {
                           encoded.append("%2A");
                       } else {
                           encoded.append(chars[i]);
                       }
                   }
               }
           }
           return encoded.toString();
       } catch (UnsupportedEncodingException e) {
           LOG_MODULE.e(TAG, "encode error", e);
       }
       // An encoding failure yields an empty string, the same result as a null input.
       return "";
   }

   public static String encodeParameters(Map<String, String> oauthParams,
           String splitter, boolean quote) {
       if (null == oauthParams || 0 == oauthParams.size()) {
           return "";
       }

       StringBuffer buf = new StringBuffer();
       Iterator<String> it = oauthParams.keySet().iterator();
       List<String> paramList = new ArrayList<String>();
       while (it.hasNext()) {
           paramList.add(it.next());
       }
       // Sorting the keys makes the output order independent of the map's iteration order.
       Collections.sort(paramList);
       it = paramList.iterator();

       while (it.hasNext()) {
           String key = it.next();
           // A separator goes before every pair except the first. When quoting, the previous
           // value's closing quote is written just before it. For example, {b=2, a=1} with ", "
           // and quote true gives a="1", b="2", and the final quote is added after the loop.
           if (0 != buf.length()) {
               if (quote) {
                   buf.append("\"");
               }
               buf.append(splitter);
           }
           // A key containing "[]" is cut after its last "]", so "photo[]1" is sent as "photo[]".
           // This lets several map entries share one array name.
           String tmp = key.contains("[]") ? key.subSequence(0,
                   key.lastIndexOf("]") + 1).toString() : key;
           buf.append(encode(tmp)).append("=");
           if (quote) {
               buf.append("\"");
           }
           buf.append(encode(oauthParams.get(key)));
       }
       if (0 != buf.length() && quote) {
           buf.append("\"");
       }
       return buf.toString();
   }
   
   public static String encodeParametersWithboundary(Map<String, String> params, String boundary) {
       if (null == params || 0 == params.size()) return "";
       
       StringBuffer buf = new StringBuffer();
       Iterator<String> it = params.keySet().iterator();
       List<String> paramList = new ArrayList<String>();
       while (it.hasNext()) {
           paramList.add(it.next());
       }
       Collections.sort(paramList);
       it = paramList.iterator();
       
       while (it.hasNext()) {
           String key = it.next();
           // Each part is a boundary line, a Content-Disposition header, a blank line, then the
           // raw value and CRLF. Values are not encoded, and a null value is written as "null".
           // The text ends after the last value without a closing boundary line.
           buf.append("--" + boundary + "\r\n");
           buf.append("Content-Disposition: form-data; name=\"" + (key.contains("[]") ? key.subSequence(0, key.lastIndexOf("]") + 1).toString() : key) + "\"\r\n");
           buf.append("\r\n");
           buf.append(params.get(key) + "\r\n");
       }
        
       return buf.toString();     
   }
   
       
   public static String getEntityResponse(HttpEntity entity) throws UnsupportedEncodingException, IllegalStateException, IOException {
       // The length is only logged; reading continues until end of stream whatever it reports.
       Long c_len = new Long(entity.getContentLength());      
       LOG_MODULE.d(TAG, "Response length " + c_len.intValue());
       
       StringBuffer outputBuffer = new StringBuffer();
       InputStreamReader r;
       // The body is unzipped only when the Content-Encoding header is exactly "gzip"; either way
       // it is decoded as UTF-8.
       if (entity.getContentEncoding() != null && entity.getContentEncoding().getValue().equals("gzip")) {
           r = new InputStreamReader(new GZIPInputStream(entity.getContent()), "UTF-8");
       } else {
           r = new InputStreamReader(entity.getContent(), "UTF-8");
       }    
         
       char[] b = new char[BUFFER_SIZE];
       int len = 0;
       while ((len = r.read(b, 0, b.length)) > 0) {
           outputBuffer.append(b, 0, len);
       }
       String result = outputBuffer.toString();
       // Closing the reader also closes the entity's content stream.
       r.close(); // important to close the inputstream here
       return result;       
   }      
   
   public static String readStream(InputStream stream) {
   	
       StringBuffer data = new StringBuffer();
       BufferedReader reader = null;
       try {
           reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));

           // readLine drops line terminators, so "a\nb" comes back as "ab".
           String line = reader.readLine();
           while (null != line) {
               data.append(line);
               line = reader.readLine();
           }
       } catch (UnsupportedEncodingException e) {
           e.printStackTrace();
       } catch (IOException e) {
           e.printStackTrace();
       } finally {
           try {
               if (null != reader) {
                   reader.close();
               }
           } catch (IOException e) {
               // ignore
           }
       }
       // After an error, whatever was read so far is returned; the reader, and with it the stream,
       // is closed in finally.
       return data.toString();
   }	
	
}
