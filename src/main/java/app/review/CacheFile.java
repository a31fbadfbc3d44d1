/*
 * Pairs a Context with a file name and deletes that file from the app's private file storage on
 * request.
 */
package app.review;

import android.content.Context;

import java.util.HashMap;

public final class CacheFile {
  public final Context context;
  public final String fileName;

  public CacheFile(Context context, String fileName) {
    this.context = context;
    this.fileName = fileName;
  }

  public static final HashMap instances = new HashMap<>();

  public final synchronized void delete() {
    context.deleteFile(fileName);
  }
}
