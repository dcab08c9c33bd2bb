/*
 * Decodes local image files on one background thread, scaling tall images down toward a set
 * display height, and delivers each bitmap to a per-request callback on the thread that built the
 * loader. loadBitmap first tries the path cache and returns a bitmap at once; otherwise it queues
 * the request and returns null. The worker takes the queue head, decodes it, records a cache
 * entry, posts the result through a Handler, then removes the entry. SetImageHeight changes the
 * height the next decodes use, and Release ends the worker loop.
 */
package com.Tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *在后台线程中解码本地图片。（按设置的显示高度压缩图片）
 */
public class AsyncImageLoader
{
    /**
     * Requests are queued in array by loadBitmap and taken one at a time by a single worker thread
     * started in the constructor; results reach callbacks through the handler. The queue and the
     * cache are shared by both threads, so both are synchronized.
     */
    private String mPath = null;
    private android.os.Handler mHandler = null;
    private ImageCallback mCallback = null;
    private HashMap<String, ImageCallback> mImageMap = null;
    private final int DEFAULTHEIGHT = 50;//图片显示的默认高度
    private int mPicHeight = DEFAULTHEIGHT;//图片显示的高度
    
    /**
     * FIFO of pending requests: index 0 is the next one decoded, and new requests are appended at
     * the end.
     */
    private List<ImageMap> array = Collections.synchronizedList(new ArrayList<ImageMap>());
    
    /**
     * volatile so the worker loop sees the false written by Release from another thread.
     */
    private volatile boolean mRunning = false;
    private boolean mDecoding = false;
    
    int mIndex = 0;
    /**
     * Maps a source path to the string returned by FileUse.ImageSave for its decoded bitmap;
     * loadBitmap later opens that string as a file path.
     */
    private Map<String, String> imageCache = Collections.synchronizedMap(new HashMap<String, String>());

    // 线程回调接口
    public interface ImageCallback
    {
        // 该方法用来显示解码好的图片
        public void imageLoaded(Bitmap bmp, String imageUrl);
    }
    
    // 图片信息
    private class ImageMap
    {
        int nID;
        String sImage;
        ImageCallback IC;
    }
    
    // 图片信息
    private class ImageMessage
    {
    	
        /**
         * Bundles the bitmap, callback and source path so all three travel together in
         * Message.obj.
         */
        public ImageMessage(Bitmap bmp, ImageCallback CB, String str) 
        {
			bitmap = bmp;
	        imageCB = CB;
	        strPic = str;
		}
        Bitmap bitmap;
        ImageCallback imageCB;
        String strPic;
    	
    }
    
    // 构造函数
    public AsyncImageLoader() 
    {
    	//构造一个Handler对象，它实现了handleMessage()
        android.os.Handler handler = new android.os.Handler()
        {      	
            @Override
            public void handleMessage(Message message)
            {
            	ImageMessage IM = (ImageMessage)message.obj;
                // The callback is null when loadBitmap was given null, and then the decoded bitmap
                // is dropped.
                if(IM != null && IM.imageCB != null)
                {
                	//将图片及其路径传过来，显示解码好的图片
                	IM.imageCB.imageLoaded(IM.bitmap, IM.strPic);
                }
            }
        };
        
        // 负责解析图片的进程
        Thread thread = new Thread() 
        {
            @Override
            public void run() 
            {
            	mRunning = true;
            	while(mRunning)
            	{
                    // decode image
                	if (array.size() != 0 )
                	{
                		mDecoding = true;
                		// Reads the head without removing it, so the request stays queued and
                		// counted while it is being decoded.
                		ImageMap image =  array.get(0);
                		// load image from filePath
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options(); 
                        // A bounds-only pass fills outHeight without allocating pixels, which
                        // gives the source height needed to choose a sample size.
                        bitmapOptions.inJustDecodeBounds = true; 
                        BitmapFactory.decodeFile(image.sImage, bitmapOptions); 
                        bitmapOptions.inJustDecodeBounds = false; //默认为false，需要解析图片,依据设置的inSampleSize的值对图片进行压缩

                        // Keeps the divisor below non-zero.
                        if(mPicHeight == 0){
                        	mPicHeight = DEFAULTHEIGHT;
                        }
                        Bitmap bmp = null;
                        if(bitmapOptions.outHeight > mPicHeight)
                        {
                            // Integer ratio of source height to target height: a 500-pixel image
                            // with height 80 asks for a sample size of 500/80 = 6. A non-positive
                            // ratio, possible only with a negative target, is raised to 1.
                            int be = bitmapOptions.outHeight / mPicHeight;
                            if (be <= 0)
                                be = 1;
                            bitmapOptions.inSampleSize = be;
                            bmp = BitmapFactory.decodeFile(image.sImage, bitmapOptions);
                        } 
                        else
                        	bmp = BitmapFactory.decodeFile(image.sImage);
                        
                        // A failed decode leaves no cache entry and sends no callback, but the
                        // request is still removed below.
                        if(bmp != null)
                        {
                            imageCache.put(image.sImage, FileUse.ImageSave(bmp));
                            ImageMessage IM = new ImageMessage(bmp, image.IC, image.sImage);
                            // The Handler was created in the constructor, so handleMessage and the
                            // callback run on the constructing thread's looper, not on this
                            // worker.
                            Message message = handler.obtainMessage(0, IM);//图片可以用message.obj传递，bundle.putString()用于传递字符串
                            handler.sendMessage(message);
                        }   
                        
                        array.remove(image);
                		mDecoding = false;
                	}
                	// With more than 20 waiting requests the oldest are dropped down to 10 and the
                	// sleep is skipped. Otherwise the loop polls every 40 ms.
                	try {
                		// 队列过长时丢弃较早的请求
                		if (array.size() > 20)
                		{
                			// The removal count is computed once before the loop starts, so it
                			// does not shrink as the list gets shorter.
                			for (int i = array.size() - 10 ; i > 0; i--)
                				array.remove(0);
                		}
                		else
                			Thread.sleep(40);
					} catch (InterruptedException e) {
						// An interrupt is only printed; the loop keeps running until mRunning is
						// false.
						e.printStackTrace();
					}
                	
            	}
            }
        };
        thread.start();
    }
    
    // 设置图片显示的高度
    public void SetImageHeight(int nHeight)
    {
    	// A zero height is ignored and the previous height is kept.
    	if(nHeight != 0)
    		mPicHeight = nHeight;
    }
    
    /**
     * Each call that misses the cache appends a new request, even when the same path is already
     * queued, so duplicates are decoded again. A cache entry that fails to decode also falls
     * through to queuing.
     */
    public Bitmap loadBitmap(final String imageUrl, final ImageCallback imageCallback, int nIndex)//ImageCallback : imageLoaded();
    {
    	 // load cache file
    	// get image file path
    	if (imageCache.containsKey(imageUrl))
    	{
    		String strTemp = imageCache.get(imageUrl);
        	Bitmap bitmap = BitmapFactory.decodeFile(strTemp);
            if (bitmap != null)
            {
            	return bitmap;
        	}
    	}
    	
    	ImageMap image = new ImageMap();
    	image.nID = nIndex;
    	image.IC = imageCallback;
    	image.sImage = imageUrl;
    	
    	array.add(image);
    	
        return null;
    }
    
    public void Release()
    {
    	// The loop checks the flag only at the top, so the current decode and any 40 ms sleep
    	// finish before the thread exits.
    	mRunning = false;
    }
}
