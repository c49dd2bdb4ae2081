/*
 * Singleton holding the engine references and graphics resources the scenes draw from.
 * prepareManager must fill the engine, service, camera and vertex buffer manager first, since
 * loadMenuResources uses the service's texture and font managers. loadMenuResources then creates
 * the font and an empty buildable atlas, and loadBackgroundImage must come after it because it
 * adds to and builds that atlas. A background ends up either as an asset region in the buildable
 * atlas or as a file region in its own atlas.
 */
package com.midevex.b;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;

import com.midevex.maxtrixnamelivewallpaper.MainActivity;

import java.io.File;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;
import org.andengine.util.texturepack.TexturePack;
import org.andengine.util.texturepack.TexturePackTextureRegionLibrary;

// Manages the collection of resources that 
// the game will use.
public final class ResourceManager {

    // Shared engine references and resources.
    public Engine engine;
    public MainActivity wallpaper;
    public BoundCamera camera;
    public VertexBufferObjectManager vertexBufferManager;  

    public ITextureRegion fileBackgroundRegion;
    public ITextureRegion assetBackgroundRegion;

    public Font font;
    /**
     * Created at class load; getInstance and prepareManager both use this one object, not any
     * instance made with the public constructor.
     */
    private static final ResourceManager instance = new ResourceManager();
    
    TexturePackTextureRegionLibrary texturePackLibrary = null;
    TexturePack texturePack = null;
    
    public BlackPawnTextureAtlasBuilder primaryAtlasBuilder;
    public BlackPawnTextureAtlasBuilder secondaryAtlasBuilder;
    
    BitmapTextureAtlas fileAtlas;
    private BuildableBitmapTextureAtlas buildableAtlas;
    
    public ResourceManager()
    {    	
    	// Black-pawn packing with one pixel between sources and no border spacing or padding.
    	primaryAtlasBuilder = new BlackPawnTextureAtlasBuilder(0, 1, 0);
        secondaryAtlasBuilder = new BlackPawnTextureAtlasBuilder(0, 1, 0);    
    }

    // Return the singleton instance.
    public static ResourceManager getInstance()
    {
        return instance;
    }

    // This is how the resource manager gets references to the engine and activity 
    // so that it can actually load the resources.
    public static void prepareManager(Engine engine, MainActivity activity, BoundCamera camera, VertexBufferObjectManager vertexBufferObjectManager)
    {
        // Writes onto the singleton; BaseScene and SceneManager copy these fields when they are
        // created, so this must run before either.
        getInstance().engine = engine;
        getInstance().wallpaper = activity;
        getInstance().camera = camera;
        getInstance().vertexBufferManager = vertexBufferObjectManager;
    }

    // Load the items in the menu.
    public final void loadMenuResources()
    {
        // Path to fonts
    	FontFactory.setAssetBasePath("font/");
    	
        // The font glyphs are rendered into this 256 by 256 atlas at size 32, bold, antialiased,
        // in white.
        BitmapTextureAtlas fontAtlas = new BitmapTextureAtlas(wallpaper.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font = new Font(wallpaper.getFontManager(), fontAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32, true, Color.WHITE);
        font.load();
        	        
        
        // Empty until loadBackgroundImage adds an asset region and builds it; calling this method
        // again replaces the atlas.
        buildableAtlas  = new BuildableBitmapTextureAtlas(wallpaper.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
    }
    
    /**
     * The path length picks the source: under 10 characters is an asset name such as "bg.png" (6),
     * over 10 is a file path such as "/sdcard/a.png" (13), and exactly 10 matches neither branch,
     * so no region is set but the atlas is still built. The parameter hides the field of the same
     * name.
     */
    public final void loadBackgroundImage(String backgroundPath, BlackPawnTextureAtlasBuilder primaryAtlasBuilder){
  	   
    	//asset
    	if(backgroundPath.length()<10){    		
    		assetBackgroundRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(buildableAtlas, wallpaper, backgroundPath);
    	}
    	
    	//external or internal 
    	if(backgroundPath.length()>10){
    		
    		File backgroundFile = new File(backgroundPath);
    		// Camera size from the running service, passed as the width and height arguments of
    		// the file source.
    		int w = ((MainActivity)MainActivity.appContext).cameraWidth;
    		int h = ((MainActivity)MainActivity.appContext).cameraHeight;	    		
    		// Frees the previous file texture before a new atlas replaces it, so repeated calls do
    		// not keep old ones loaded.
    		if(fileAtlas != null){
    			fileAtlas.unload();
    		}
    		
    		//external
    		if( backgroundFile.toString().contains(Environment.getExternalStorageDirectory().getPath())==true ){
    			
    			// Taken when the path contains the external storage root path; any other path is
    			// read from internal storage below.
    			FileBitmapTextureAtlasSource fileSource = FileBitmapTextureAtlasSource.createFromExternalStorage (MainActivity.appContext,
      	    				backgroundFile.toString(),
      	    				w,
      	    				h);
      	  	      
    			// The atlas is sized exactly to the source and the region sits at its top-left
    			// corner.
    			fileAtlas = new BitmapTextureAtlas(wallpaper.getTextureManager(), fileSource.getTextureWidth(), fileSource.getTextureHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    			fileAtlas.load();  
    			fileBackgroundRegion = TextureRegionFactory.createFromSource(fileAtlas, fileSource, 0, 0, false);
    			
    		}
    		
    		//internal
    		else{
    			FileBitmapTextureAtlasSource fileSource = FileBitmapTextureAtlasSource.createFromInternalStorage (MainActivity.appContext,
      	    				backgroundFile.toString(),
      	    				w,
      	    				h);
               
    			fileAtlas = new BitmapTextureAtlas(wallpaper.getTextureManager(), fileSource.getTextureWidth(), fileSource.getTextureHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    			fileAtlas.load();  
    			fileBackgroundRegion = TextureRegionFactory.createFromSource(fileAtlas, fileSource, 0, 0, false);
    		}
    	}
    	  
    	// Runs on every call, including file paths that add nothing to this atlas; if building
    	// throws, the error is only logged and load is skipped.
    	try {		    
    		buildableAtlas.build(primaryAtlasBuilder);
    		buildableAtlas.load();
    		
    	} catch (final TextureAtlasBuilderException e) {
    		Debug.e(e);
    	}
 }

    
}
