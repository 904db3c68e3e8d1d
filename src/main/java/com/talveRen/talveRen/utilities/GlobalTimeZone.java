/*
 * Converts date strings between UTC and the device's default time zone with SimpleDateFormat, and
 * formats the current day as MM/dd/yyyy in either zone. Every method is static and builds its own
 * formatters on each call. The two conversion methods return an empty string on failure rather
 * than throwing.
 */
package com.talveRen.talveRen.utilities;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GlobalTimeZone {
	
	
	public static String getLocalTimefromUTCString(String timestamp,String showdateformat){
		String time="";
		
		try {
			
			// The suffix makes Date(String) read the stamp as GMT, and the result is then
			// formatted with the caller's pattern in the default zone. Any exception, such as a
			// null timestamp or a bad pattern, leaves the result as "".
			timestamp=timestamp.concat(" GMT");
			
			
			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm a 'GMT'",Locale.US);
			
			sdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
			System.out.println("timestamp after formatting "+timestamp);
			System.out.println("TimeZone.getDefault() "+TimeZone.getDefault());
			
			 sdf = new SimpleDateFormat(showdateformat);
			
			sdf.setTimeZone(TimeZone.getDefault());
			long timeinmilisec = System.currentTimeMillis();
			Date currentUTC = new Date(timeinmilisec);
			
			Date conversionDate= new Date(timestamp);
			
			System.out.println("timezone offset  "+TimeZone.getDefault().getOffset(currentUTC.getTime()));
			String localTime = sdf.format(conversionDate);
		
			
			System.out.println("Local time "+localTime);
			System.out.println("GMT time "+timestamp);
			
			time=localTime;
		}catch(Exception e) {}
		
		return time;
	}
	
	public static String getGMTTimefromLocal(String time){
		
		SimpleDateFormat formatter;

		String timeIn24Hours="";
		
		Log.d("getGMTTimefromLocal","input time ->"+time);
	
		// Parses a date-only MM/dd/yyyy string as local midnight, then prints the same instant in
		// UTC. In a zone east of UTC, local midnight falls on the previous UTC day, so the printed
		// day is one lower.
		formatter = new SimpleDateFormat("MM/dd/yyyy",Locale.getDefault());
		formatter.setTimeZone(TimeZone.getDefault());
	
		SimpleDateFormat gmtFormatter = new SimpleDateFormat("MM/dd/yyyy",Locale.getDefault());
	    gmtFormatter.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
	    Date date = null;
	    
		try {
			date = formatter.parse(time);
			
			System.out.println(date);
		} catch (ParseException e) {
			

			e.printStackTrace();
		}

		// A parse failure leaves date null; "" is returned in that case.
		if (date == null) {
			return timeIn24Hours;
		}
		String convertedTimeLocal = formatter.format(date);
	    
		try {
			formatter.parse(convertedTimeLocal);
			
			
		} catch (ParseException e) {
			

			e.printStackTrace();
		}
	    

	    String convertedTimeGMT = gmtFormatter.format(date);
	    
	    
	    
		timeIn24Hours=convertedTimeGMT;
		
		System.out.println("GMT time "+timeIn24Hours);
		System.out.println("Local time "+convertedTimeLocal);
	   
		
		return timeIn24Hours;
		
	}
	
	
	
	public static String getCurrenttimeInGmt(){

		// Only the date part is returned. format runs twice, so the logged value and the returned
		// value can differ if the day changes in between.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

		sdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));

		System.out.println("current time in gmt ->"+sdf.format(new Date()));

		return sdf.format(new Date());
	}
	public static String getCurrentLocaltime(){

		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

		sdf.setTimeZone(TimeZone.getDefault());

		System.out.println("current local time ->"+sdf.format(new Date()));

		return sdf.format(new Date());


	}


}
