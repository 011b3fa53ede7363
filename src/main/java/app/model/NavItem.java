/*
 * Plain mutable record of a navigation entry's key, title, subtitle, path and icon, with no
 * behavior.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class NavItem {
    public String key;
    public String title;
    public String subtitle;
    public String path;
    public Drawable icon;
}
