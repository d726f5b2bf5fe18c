/*
 * Decodes a Drawable from an input stream through Drawable.createFromStream, passing a fixed
 * source name.
 */
package app.util;

import android.graphics.drawable.Drawable;

import java.io.InputStream;

import rxc.internal.operators.CryptoBox;

public class DrawableLoader {

    public static Drawable loadDrawable(final InputStream stream) {

        return Drawable.createFromStream(stream, CryptoBox.decrypt("3577B6E635644962CAD4AD27EFB65A2D"));
    }
}
