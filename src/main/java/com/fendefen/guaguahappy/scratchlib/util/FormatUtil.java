package com.fendefen.guaguahappy.scratchlib.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class FormatUtil {

	public static final String DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_Z = "yyyy-MM-dd'T'HH:mm:ss'Z'";

	public FormatUtil() {
	}
	
    /**
     * This method is to correct the time zone
     * It adds the default offset directly to the time get from sns web  
     * 
     * @param text
     * @return The correct time string
     */	
	
	public static String correctTimeZone(String text)
	{
        // The 'Z' is a literal, so the default zone applies to both parsing and formatting. The
        // output is the input time plus the raw offset without daylight saving, so 10:00:00
        // becomes 18:00:00 at UTC+8. Returns null if parsing fails.
        DateFormat df = new SimpleDateFormat(DATE_PATTERN_yyyy_MM_dd_T_HH_mm_ss_Z);  
        String out = null;
		try {
			Date parse = df.parse(text);
			
			out = df.format(new Date(parse.getTime() + TimeZone.getDefault().getRawOffset()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return out;
	}
}
