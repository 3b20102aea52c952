// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.utils.imageloader.ImageLoader, under its obfuscated
// name a: shows a drawable:// (a drawable resource by name) or file:// image in an ImageView.
package sj.keyboard.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;

public class a implements ImageBase {
    private final Context context;

    private a(Context context) {
        this.context = context;
    }

    /**
     * Each call here builds a new loader, unlike the library's getInstance, which hands back one
     * shared instance.
     */
    public static a getInstance(Context context) {
        return new a(context);
    }

    @Override
    public void displayImage(String uri, ImageView imageView) throws IOException {
        String drawable = Scheme.DRAWABLE.crop(uri);
        if (drawable != null) {
            int id = context.getResources().getIdentifier(drawable, "drawable", context.getPackageName());
            if (id == 0) throw new IOException("no drawable " + drawable);
            imageView.setImageResource(id);
            return;
        }
        String file = Scheme.FILE.crop(uri);
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file);
        if (bitmap == null) throw new IOException("cannot show " + uri);
        imageView.setImageBitmap(bitmap);
    }
}
