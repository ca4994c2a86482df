package unnamed;

import pl.ma.android.universalabout.FragAbout;

/**
 * One cell of the About grid: its action id, text and icon.
 */
public class AboutGridItem {
    
    public final int id;
    final String text;
    final int icon;
    
    public AboutGridItem(FragAbout fragment, int id, String text, int icon) {
        this.id = id;
        this.text = text;
        this.icon = icon;
    }
}
