/*
 * Reads details about the running app and device for display or logging. The two package lookups
 * ask the package manager about the app's own package and fall back to a fixed value if the lookup
 * throws. The device name joins the manufacturer and model and capitalises the first letter. The
 * screen size category masks the configuration's layout flags down to the size bits and maps each
 * known size to a label.
 */
package br.com.talverel.packAndroidScreen;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

public class DeviceUtils
{
	
	/* *********************************************************************************** */
	public static int getAPKVersionCode(Context c)
	{
		// -1 is what callers get if the package lookup throws NameNotFoundException.
		int liAns = -1 ;
		
		try
		{
			PackageManager packageManager = c.getPackageManager();
			// Only the app's own package is looked up, so the context passed in decides which
			// package reports its version.
			PackageInfo packageInfo = packageManager.getPackageInfo(c.getPackageName(), PackageManager.GET_META_DATA);
			liAns = packageInfo.versionCode;
		}
		catch (NameNotFoundException e) // IGNORE
		{ }
		
		return liAns;
	}
	
	
	
	/* *********************************************************************************** */
	public static String getAPKVersionName(Context c)
	{
		// "x-x" is returned when the package lookup fails; a successful lookup returns versionName
		// as stored.
		String lsAns = "x-x";
		
		try
		{
			PackageManager packageManager = c.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(c.getPackageName(), PackageManager.GET_META_DATA);
			lsAns = packageInfo.versionName;
		}
		catch (NameNotFoundException e) // IGNORE
		{ }
		
		return lsAns;
	}
	
	
	
	/* *********************************************************************************** */
	public static String getAndroidVersion() 
	{
		return android.os.Build.VERSION.RELEASE;
	}
	
	
	
	/* *********************************************************************************** */
	public static String getDeviceName()
	{
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// Some models already begin with the manufacturer name, so it is not repeated; for example
		// MANUFACTURER "acme" and MODEL "acme X1" give "Acme X1".
		if (model.startsWith(manufacturer))
		{
			return capitalize(model);
		}
		else
		{
			// For example MANUFACTURER "acme" and MODEL "Z5" give "Acme Z5".
			return capitalize(manufacturer) + " " + model;
		}
	}
	
	
	
	/* *********************************************************************************** */
	private static String capitalize(String s) 
	{
		// A null or empty input gives an empty string instead of failing on charAt(0).
		if (s == null || s.length() == 0)
		{
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first))
		{
			return s;
		}
		else
		{
			// Only the first character changes; "samsung" becomes "Samsung" and the rest is kept
			// as is.
			return Character.toUpperCase(first) + s.substring(1);
		}
	}
	
	
	
	/* *********************************************************************************** */
	public static String getScrenSizeCategory (Resources rs)
	{
		// "x--x" remains if the size bits match none of the five constants tested below.
		String lsAns = "x--x";
		
		// SCREENLAYOUT_SIZE_MASK keeps only the size bits of screenLayout, so other layout flags
		// stored in the same field do not affect the comparison.
		if ((rs.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE)
		{
			lsAns = "Large";
		}
		else if ((rs.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_UNDEFINED)
		{
			lsAns = "-??-";
		}
		else if ((rs.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
		{
			lsAns = "X-Large";
		}
		else if ((rs.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)
		{
			lsAns = "Normal";
		}
		else if ((rs.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
		{
			lsAns = "Small";
		}
		
		
		return lsAns;
	}
	
}
