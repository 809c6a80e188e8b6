/*
 * Loads a bitmap for a URL string from the memory cache, then the local cache, then the network. A
 * local hit is copied into memory, and only a miss in both leads to getBitmapFromNet. That method
 * runs BitmapTask and waits for its result. The task downloads in the background and afterwards
 * writes a non-null bitmap into both caches, which the constructor supplies.
 */
package chk.kingnet.kingnetWidget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;

public class NetCacheUtils {
    private LocalCacheUtils mLocalCacheUtils;
    private MemoryCacheUtils mMemoryCacheUtils;
    public NetCacheUtils(LocalCacheUtils mLocalCacheUtils, MemoryCacheUtils mMemoryCacheUtils) {
        this.mLocalCacheUtils = mLocalCacheUtils;
        this.mMemoryCacheUtils = mMemoryCacheUtils;
    }

    /**
     * 读取networkPictureFile
     */
public Bitmap getBitmap(String networkPictureFile)
{
    //尝试读取内存缓存
    Bitmap bitmap = mMemoryCacheUtils.getBitmapFromMemory(networkPictureFile);
    if (bitmap!=null)
        return bitmap;

    Bitmap bitmap1 = mLocalCacheUtils.getBitmapFromLocal(networkPictureFile);
    if (bitmap1!=null){
        mMemoryCacheUtils.setBitmapToMemory(networkPictureFile,bitmap1);
        return bitmap1;
    }
    return getBitmapFromNet(networkPictureFile);
}
public Bitmap getBitmapFromNet(String networkPictureFile){
    try {
        // get() blocks the calling thread until the download ends; an error or an interruption
        // gives null instead of a bitmap.
        return new BitmapTask().execute(networkPictureFile).get();
    } catch (ExecutionException | InterruptedException e) {
        Thread.currentThread().interrupt();
        e.printStackTrace();
    }
    return null;
}
    class BitmapTask extends AsyncTask<Object,Void,Bitmap> {
        /**
         * Set in doInBackground and read in onPostExecute, so both caches are keyed by the same
         * string that was given to execute.
         */
        private String url;
        @Override
        protected Bitmap doInBackground(Object[] objects) {
            url = (String)objects[0];
            return downLoadBitmap(url);
        }

        @Override
        protected void onProgressUpdate(Void[] values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs on the main thread after the background step; a null result from a failed download
         * leaves both caches untouched.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            //将结果保存本地和内存
            if (bitmap!=null){
                mLocalCacheUtils.setBitmapToLocal(url,bitmap);
                mMemoryCacheUtils.setBitmapToMemory(url,bitmap);
            }
        }
    }
    /**
     * 从网络下载图片
     */
    public Bitmap downLoadBitmap(String networkUri)
    {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(networkUri);
            connection =(HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("GET");
            // Any status other than 200, and any exception, ends in the final return of null.
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK){
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Halves both width and height, so an 800x600 image decodes to 400x300, and
                // ARGB_4444 takes two bytes per pixel.
                options.inSampleSize= 2;
                options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                return BitmapFactory.decodeStream(connection.getInputStream(), null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The bitmap is fully decoded before this finally block runs, so disconnecting does
            // not affect the returned value.
            if (connection!=null){
                connection.disconnect();
            }
        }

        return null;
    }
}
