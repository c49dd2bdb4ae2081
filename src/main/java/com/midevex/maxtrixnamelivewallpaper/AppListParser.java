/*
 * Downloads an XML list of apps from a URL and rebuilds LauncherActivity.apps from it with a pull
 * parser. parseXmlData walks the events: <apps> starts a fresh list, <app> starts an AppItem, its
 * <image>, <name> and <url> children fill it, </app> appends it and </apps> stops the loop. The
 * text of <image> is itself a URL, which downloadBitmap fetches inline while parsing, so the call
 * waits on the network for each picture. Errors are logged rather than thrown, leaving whatever
 * had already been added.
 */
package com.midevex.maxtrixnamelivewallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AppListParser {

	private URL url;
	private URLConnection connection;
	private int eventType;
	private InputStreamReader reader;
	private XmlPullParser parser;
	private XmlPullParserFactory factory;
	private AppItem currentItem;
	private String currentTag, appsTag,appTag,imageTag,nameTag,urlTag;
	/**
	 * Set by </apps> and never cleared, so a second call on the same instance skips the loop.
	 */
	private boolean finished=false;
	
	
	/**
	 * Fetches the image at url over HTTP and decodes it, giving null when connecting or reading
	 * fails or when BitmapFactory cannot decode the bytes; reads time out after 30 seconds, and an
	 * opened connection is disconnected in finally.
	 */
	private static Bitmap downloadBitmap(String url) {
		
		Bitmap bitmap=null;

		HttpURLConnection urlConnection = null;
		try {
			urlConnection = (HttpURLConnection) new URL(url)
					.openConnection();
			urlConnection.setDoInput(true);
			urlConnection.setReadTimeout(30000);
			urlConnection.connect();
			InputStream inputStream = urlConnection.getInputStream();
			 bitmap = BitmapFactory.decodeStream(inputStream);

		} catch (IOException e) {

			e.printStackTrace();
		} finally {
			if (urlConnection != null)
				urlConnection.disconnect();
		}

		return bitmap;

	}

	/**
	 * Tags match ignoring case, so <APP> counts as <app>. Example:
	 * <apps><app><image>I</image><name>N</name><url>U</url></app></apps> yields one item with name
	 * N, link U and the bitmap downloaded from I.
	 */
	public final void parseXmlData(String address){
		
		try{
			appsTag="apps";
			appTag="app";
			imageTag="image";
			nameTag="name";
			urlTag="url";
			
			Log.i("Parsing:","Connecting to website");
			
			factory=XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			parser=factory.newPullParser();
			
			 url=new URL(address);
			connection=url.openConnection();
			connection.setUseCaches(false);
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			
			reader=new InputStreamReader(connection.getInputStream());
			
			parser.setInput(reader);
			
			Log.i("Parsing:","start parsing");
			
			eventType=parser.getEventType();
							
			// Stops at the end of the document or at </apps>, so anything after the closing list
			// tag is not read.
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
						
						
						if(currentTag.equalsIgnoreCase(appsTag))
						{
							LauncherActivity.apps=new ArrayList<AppItem>();
						}
						
						else if(currentTag.equalsIgnoreCase(appTag))
						{
							currentItem=new AppItem();
						}
						
						else if(currentTag.equalsIgnoreCase(imageTag))
						{
							// nextText reads the element's text and leaves the parser on its end
							// tag, so the next() at the bottom moves past it and </image>, </name>
							// and </url> never reach the END_TAG case.
							currentItem.setImage(downloadBitmap(parser.nextText()));
						}
						
						else if(currentTag.equalsIgnoreCase(nameTag))
						{
							currentItem.setAppName(parser.nextText());
						}
						
						else if(currentTag.equalsIgnoreCase(urlTag))
						{
							currentItem.setAppUrl(parser.nextText());
						}
					}
					catch(Exception e)
					{
						// A failure inside a branch is handled once more by tag: list and item are
						// recreated, a failed image becomes null, and name or url text is read
						// again. If currentItem is still null because a child came before any
						// <app>, this retry throws too and the outer catch ends parsing.
						if(currentTag.equalsIgnoreCase(appsTag))
						{
							LauncherActivity.apps=new ArrayList<AppItem>();
						}
						
						else if(currentTag.equalsIgnoreCase(appTag))
						{
							currentItem=new AppItem();
						}
						
						else if(currentTag.equalsIgnoreCase(imageTag))
						{
							currentItem.setImage(null);
						}
						
						else if(currentTag.equalsIgnoreCase(nameTag))
						{
							currentItem.setAppName(parser.nextText());
						}
						
						else if(currentTag.equalsIgnoreCase(urlTag))
						{
							currentItem.setAppUrl(parser.nextText());
						}
						// String.valueOf turns a null message into the text null instead of
						// failing.
						Log.e("Exception in parsing data",String.valueOf(e.getMessage()));
					}
					break;
					
				case XmlPullParser.END_TAG:
					// Keeps the previous currentTag when no name is reported.
					if(parser.getName()!=null)
					{
						currentTag=parser.getName();
					}
					if(currentTag.equalsIgnoreCase(appTag))
					{
						// Needs the list created by <apps>; without it this throws and the outer
						// catch stops parsing.
						LauncherActivity.apps.add(currentItem);
						// After clearing, a child tag outside an <app> fails rather than changing
						// the item just added.
						currentItem=null;
						Log.i("Parsing:",""+LauncherActivity.apps.size());
					}
					else if(currentTag.equalsIgnoreCase(appsTag))
					{
						finished=true;
					}
					break;
				}	
				// Advances one event; text and other event types pass through the switch
				// untouched.
				eventType=parser.next();
				
			}
			Log.i("Parsing:", "end parsing");
			Log.i("List size:", ""+LauncherActivity.apps.size());

		}
		catch(Exception e)
		{
			// A failed connection or malformed document ends here; LauncherActivity.apps keeps
			// what was added so far, or its earlier value if <apps> was never reached.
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
