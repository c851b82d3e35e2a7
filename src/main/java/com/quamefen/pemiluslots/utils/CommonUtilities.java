/*
 * Static helpers: string storage in one private SharedPreferences file, dip-to-pixel conversion,
 * US-style digit grouping, taking a URL's base file name, and joining JSON arrays.
 */
package com.quamefen.pemiluslots.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class CommonUtilities
{
	// one preferences file holds the player's whole state
	private static final String PREFS_NAME = "slots";
	
	public static void saveString(String key, String value, Context context)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes synchronously before returning, so a read right after sees the value. A
		// key never saved reads back as "", which callers treat as unset.
		editor.commit();
	}
	
	public static String getString(String key, Context context)
	{
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
	}
	
	// dip to pixels on this screen
	public static int toDip(int dip, Context context)
	{
		// Example: 30 dip at density 1.5 gives 45 px.
		return Math.round(dip * context.getResources().getDisplayMetrics().density);
	}
	
	// "1234567" -> "1,234,567"
	public static String formatCurrency(String value)
	{
		// Takes a decimal integer string; parsing as a long also formats totals beyond the int
		// range.
		return NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(value));
	}
	
	// file name of a url without its path and last extension: "http://x/y/horse.bundle.zip" -> "horse.bundle"
	public static String findBaseName(String url)
	{
		String name = url.substring(url.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		// The check dot > 0 keeps a name that starts with its only dot, such as ".hidden", whole.
		// A name without a dot is returned as it is.
		if (dot > 0) {
			name = name.substring(0, dot);
		}
		return name;
	}
	
	public static JSONArray concatArray(JSONArray... arrays) throws JSONException
	{
		JSONArray result = new JSONArray();
		for (JSONArray array : arrays)
		{
			for (int i=0; i<array.length(); i++) {
				// Elements are appended in order, one array after another; empty arrays add
				// nothing.
				result.put(array.get(i));
			}
		}
		return result;
	}
}
