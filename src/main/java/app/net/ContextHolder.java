/*
 * Stores only the application context, which lives as long as the process, so no Activity is kept
 * alive through this holder.
 */
package app.net;

import android.content.Context;

/**
 * Keeps the application context for the process; MainActivity creates it once.
 */
public class ContextHolder {
    public static volatile ContextHolder instance;
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
