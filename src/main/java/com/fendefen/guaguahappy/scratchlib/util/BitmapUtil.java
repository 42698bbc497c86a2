/*
 * Loads an image, given either as a content URI string or as a file path, into a Bitmap. Content
 * URIs are read twice. The first pass reads only the image size and picks a power-of-two sample
 * size. The second pass decodes the pixels through a file descriptor at that reduced size. File
 * paths are decoded at full resolution.
 */
package com.fendefen.guaguahappy.scratchlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    
	public static Bitmap uriToBitmap(String file_name, Context context) {

		if (null == context || TextUtils.isEmpty(file_name))
			LOG_MODULE.d("TEST", "Error context or file name");

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 1 decodes every pixel; only the content-URI branch changes it.
        options.inSampleSize = 1; 
        
		if (file_name.startsWith("content:")) {
			int scaleW = 1;
			int scaleH = 1;
			
			Uri uri = Uri.parse(file_name);
			LOG_MODULE.d("TEST", "" + file_name);
		
			
			try {
				InputStream imgInStream = context.getContentResolver().openInputStream(uri);
				
		        BitmapFactory.Options realOptions = new BitmapFactory.Options();
		        realOptions.inJustDecodeBounds = true;	
		        
		        // Read only the image bounds, without decoding the pixels
		        BitmapFactory.decodeStream(imgInStream, null, realOptions);
		        
		        // The bounds-only pass has consumed this stream, so the pixels are decoded later
		        // from a freshly opened file descriptor.
		        imgInStream.close();
		        
		        LOG_MODULE.d("TEST", "ORIGINAL W x H = " + realOptions.outWidth + " x " + realOptions.outHeight);
		        
			    // Halves both sides until each is at most 2000. For example, 5000 x 3000 gives
			    // 5000 at scale 1, 2500 at scale 2 and 1250 x 750 at scale 4, so the sample size
			    // is 4. If the size could not be read, outWidth and outHeight are 0 and the scale
			    // stays 1.
			    while ((realOptions.outWidth / scaleW) > 2000 || (realOptions.outHeight / scaleH) > 2000) {
			        scaleW *= 2;
			        scaleH *= 2;
			    }			
				
			    options.inSampleSize = scaleW > scaleH ? scaleW : scaleH;	
	        
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			ParcelFileDescriptor parcelFileDescriptor = null;
			try {
				parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				LOG_MODULE.d("TEST", "Open bitmap file failed");
			}
			// Without a descriptor there is nothing to decode, so the method returns null.
			if (null == parcelFileDescriptor) {
				return null;
			}
			FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
			
			Bitmap bmp = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
			try {
				parcelFileDescriptor.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (null == bmp) {
				LOG_MODULE.d("TEST", "Create bitmap failed");
			} else {
				LOG_MODULE.d("TEST", "RESULT W x H = " + bmp.getWidth() + " x " +  bmp.getHeight());
			}
			
			return bmp;
		} else {
			// Need to adjust the size base on the picture size, not fix one
			Bitmap bmp = BitmapFactory.decodeFile(file_name, options);
			if (null == bmp) {
				LOG_MODULE.d("TEST", "Create bitmap failed");
			} else {
				LOG_MODULE.d("TEST", "RESULT W x H = " + bmp.getWidth() + " x " +  bmp.getHeight());
			}			
			return bmp;
		}
    }


}
