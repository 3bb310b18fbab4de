/*
 * Holds shared static strings: a font file name, developer and store page URLs, and the share text
 * that the share listener puts in front of the store URL.
 */
package com.lorvera.snakeladders;

public class AppConstants 
{	
	 public static  String fontFileName="font3.ttf";	 
		
	 protected static String developerUrl="https://play.google.com/store/apps/developer?id=Example+Studio";		 
 	 protected static String appStoreUrl="https://play.google.com/store/apps/details?id=com.lorvera.snakeladders";		
 	 protected static String shareText="Hey! Check Out Snake & Ladders- Sap Sidi;Snakes and Ladders Master Game is the simplest and best time Passing game with lots of fun! .";
 	 
}
