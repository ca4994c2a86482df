/*
 * Records the tapped position in the fragment, reads the fragment's arguments and runs the action
 * matching the item's id, mostly by starting an intent. Any exception, such as no app being able
 * to handle an intent, goes to ErrorHandler instead of escaping the click.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import pl.ma.android.universalabout.FragAbout;
import pl.ma.android.universalabout.R;

/**
 * Runs the action of the tapped About grid item, chosen by the item's id.
 */
public class AboutItemClickListener implements AdapterView.OnItemClickListener {
    
    final FragAbout fragment;
    
    public AboutItemClickListener(FragAbout fragAbout) {
        fragment = fragAbout;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FragmentActivity activity = fragment.getActivity();
        
        try {
            FragAbout.setSelectedItem(fragment, position);
            
            Bundle args = fragment.getArguments();
            String appName = args.getString("AppName");
            String storeLink = "https://play.google.com/store/apps/details?id=" + args.getString("AppPackageName");
            
            // The switch uses the item's id, not its position, so the grid order can differ from
            // the ids; ids other than 1 to 8 do nothing.
            switch (((AboutGridItem)FragAbout.getItems(fragment).get(position)).id) {
                case 1: // rate
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + args.getString("AppPackageName"))));
                    break;
                    
                case 2: // more apps of the author
                    // The author comes from the text shown in the fragment's view, so that view
                    // must exist at tap time.
                    String author = ((TextView)fragment.getView().findViewById(R.id.txtAppAuthor)).getText().toString();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + Uri.encode(author))));
                    break;
                    
                case 3: // share
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // The shared text is the app name followed by its store link.
                    share.putExtra(Intent.EXTRA_TEXT, appName + " " + storeLink);
                    activity.startActivity(Intent.createChooser(share, appName));
                    break;
                    
                case 4: // e-mail
                    // The mailto URI carries no address, so the user picks the recipient; the
                    // subject carries the app name and version.
                    Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                    mail.putExtra(Intent.EXTRA_SUBJECT, appName + " " + args.getString("AppVer"));
                    activity.startActivity(mail);
                    break;
                    
                case 5: // idea
                    UserVoiceLauncher.launchIdea(activity);
                    break;
                    
                case 6: // forum
                    UserVoiceLauncher.launchForum(activity);
                    break;
                    
                case 7: // +1
                    // Forwards the tap to the +1 button inside the tapped cell.
                    view.findViewById(R.id.btnPlus).performClick();
                    break;
                    
                case 8: // like
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(args.getString("FacebookLikeBtnUrl"))));
                    break;
            }
            
        } catch (Exception ex) {
            ErrorHandler.handle(ex, activity);
        }
    }
}
