package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads a poster without Glide: the image is downloaded and decoded on its own thread and shown
 * in the view on the UI thread. A failed download leaves the view as it was.
 */
public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void load(String url, ImageView imageView) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
