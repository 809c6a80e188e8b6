/*
 * Holds decoded bitmaps in an LRU cache keyed by image URL, and evicts the least recently used
 * once their byte total passes an eighth of the heap limit.
 */
package chk.kingnet.kingnetWidget;

import android.graphics.Bitmap;
import android.util.LruCache;

public class MemoryCacheUtils {

    private LruCache<String,Bitmap> mMemoryCache;
    public MemoryCacheUtils(){
        long maxMemory = Runtime.getRuntime().maxMemory()/8;
        // Capacity and sizeOf are both in bytes, so a 256 MB heap limit gives a 32 MB cache.
        mMemoryCache = new LruCache<String, Bitmap>((int) maxMemory){
            @Override
            protected int sizeOf(String key, Bitmap value) {

                return value.getByteCount();
            }
        };

    }
    public Bitmap getBitmapFromMemory(String url){
        if(url == null ||  "".equals(url)){
            return null;
        }
        return mMemoryCache.get(url);

    }

    public void setBitmapToMemory(String url, Bitmap bitmap) {
        mMemoryCache.put(url,bitmap);
    }
}
