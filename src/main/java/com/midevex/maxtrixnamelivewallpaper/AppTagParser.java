/*
 * Downloads an XML tag list and rebuilds LauncherActivity.installedApps from it with the same
 * event walk as AppListParser: <apptags> starts a fresh list, <apptag> starts an AppInfo, <name>
 * and <url> fill it, </apptag> appends it and </apptags> ends the loop. There is no image step.
 * SaveButtonListener and ViewAppClickListener read entry 0 of the result. Errors are logged, not
 * thrown.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.util.Log;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AppTagParser {

	private URL url;
	private URLConnection connection;
	private int eventType;
	private InputStreamReader reader;
	private XmlPullParser parser;
	private XmlPullParserFactory factory;
	private AppInfo currentItem;
	private String currentTag, tagsTag,tagTag,nameTag,urlTag;
	/**
	 * Never cleared once </apptags> sets it, so later calls on the same instance skip the loop.
	 */
	private boolean finished=false;

	/**
	 * Tags match ignoring case. Example:
	 * <apptags><apptag><name>N</name><url>U</url></apptag></apptags> gives a one-entry list
	 * holding N and U.
	 */
	public final void parseXmlData(String address){
		
		try{
			tagsTag="apptags";
			tagTag="apptag";
			nameTag="name";
			urlTag="url";
			
			Log.i("Parsing:","Connecting to website");
			
			factory=XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			parser=factory.newPullParser();
			
			 url=new URL(address);
			connection=url.openConnection();
			connection.setUseCaches(false);
			// Connecting and each read wait at most 30 seconds.
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			
			reader=new InputStreamReader(connection.getInputStream());
			
			parser.setInput(reader);
			
			Log.i("Parsing:","start parsing");
			
			eventType=parser.getEventType();
							
			while((eventType!=XmlPullParser.END_DOCUMENT)&&(!finished))
			{
								
				switch(eventType)
				{
				
				/*
				 * When parsing starts
				 */
				case XmlPullParser.START_DOCUMENT:
					break;
					
				/*
				 * When a tag starts	
				 */
				case XmlPullParser.START_TAG:
					
					try{
						currentTag=parser.getName();
						
						
						if(currentTag.equalsIgnoreCase(tagsTag))
						{
							LauncherActivity.installedApps=new ArrayList<AppInfo>();
						}
						
						else if(currentTag.equalsIgnoreCase(tagTag))
						{
							currentItem=new AppInfo();
						}
						
						
						else if(currentTag.equalsIgnoreCase(nameTag))
						{
							// nextText leaves the parser on </name> or </url>, which the following
							// next() steps over, so the END_TAG case never sees them.
							currentItem.setAppName(parser.nextText());
						}
						
						else if(currentTag.equalsIgnoreCase(urlTag))
						{
							currentItem.setAppUrl(parser.nextText());
						}
					}
					catch(Exception e)
					{
						// The failed tag is handled once more; a child before any <apptag> leaves
						// currentItem null, the retry throws as well, and the outer catch ends
						// parsing.
						if(currentTag.equalsIgnoreCase(tagsTag))
						{
							LauncherActivity.installedApps=new ArrayList<AppInfo>();
						}
						
						else if(currentTag.equalsIgnoreCase(tagTag))
						{
							currentItem=new AppInfo();
						}
						
						else if(currentTag.equalsIgnoreCase(nameTag))
						{
							currentItem.setAppName(parser.nextText());
						}
						
						else if(currentTag.equalsIgnoreCase(urlTag))
						{
							currentItem.setAppUrl(parser.nextText());
						}
						Log.e("Exception in parsing data",String.valueOf(e.getMessage()));
					}
					break;
					
				case XmlPullParser.END_TAG:
					if(parser.getName()!=null)
					{
						currentTag=parser.getName();
					}
					if(currentTag.equalsIgnoreCase(tagTag))
					{
						// Needs the list from <apptags>; if it is missing this throws into the
						// outer catch.
						LauncherActivity.installedApps.add(currentItem);
						// A child tag after </apptag> then fails instead of changing the entry
						// just added.
						currentItem=null;
						Log.i("Parsing:",""+LauncherActivity.installedApps.size());
					}
					else if(currentTag.equalsIgnoreCase(tagsTag))
					{
						finished=true;
					}
					break;
				}	
				eventType=parser.next();
				
			}
			Log.i("Parsing:", "end parsing");
			Log.i("List size:", ""+LauncherActivity.installedApps.size());

		}
		catch(Exception e)
		{
			// A failed connection or malformed document ends here, leaving installedApps as parsed
			// so far, or untouched if <apptags> was never reached.
			Log.i("Parsing:","exception in parsing");
			Log.e("in XMLDataParse",String.valueOf(e.getMessage()));
		}
		finally
		{
			// Errors while closing are ignored.
			try{ if(reader!=null) reader.close(); }catch(IOException e){}
		}
	}
	
	
}
