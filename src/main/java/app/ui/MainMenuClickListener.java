/*
 * Handles the main menu's items, with one listener per item and the item fixed by index. Most
 * indexes open a page of the main activity through openPage. The rest open a store or web link,
 * close the app, open the favourites screen, or share a screenshot of the window. Each onClick
 * runs one branch and returns, and the listener keeps no state besides its two final fields.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.FavoriteActivity;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import util.LinkUtils;

public final class MainMenuClickListener implements View.OnClickListener
{
    /**
     * Menu item number; any value no case matches, including negatives and anything above 28,
     * falls to the default branch and opens page 4.
     */
    public final int index;
    public final MainActivity activity;

    public MainMenuClickListener(final MainActivity mainActivity, final int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Page mapping: indexes 0-5 open pages 8-13, 7-16 open 14-23, 18-20 open 24-26 and 24-27
        // open 0-3, so index 9 opens page 16. With the default page 4 and MainPageClickListener's
        // pages 5-7, the targets cover every page from 0 through 26.
        switch (this.index) {
            default: {
                final MainActivity activity = this.activity;
                activity.openPage(4);
                return;
            }
            case 0: {
                final MainActivity activity = this.activity;
                activity.openPage(8);
                return;
            }
            case 1: {
                final MainActivity activity = this.activity;
                activity.openPage(9);
                return;
            }
            case 2: {
                final MainActivity activity = this.activity;
                activity.openPage(10);
                return;
            }
            case 3: {
                final MainActivity activity = this.activity;
                activity.openPage(11);
                return;
            }
            case 4: {
                final MainActivity activity = this.activity;
                activity.openPage(12);
                return;
            }
            case 5: {
                final MainActivity activity = this.activity;
                activity.openPage(13);
                return;
            }
            case 6: {
                final MainActivity activity = this.activity;
                // Opens the app's own store listing, built from the running package name so it
                // follows whatever package is installed.
                LinkUtils.openUrl(activity, "market://details?id=" + activity.getPackageName());
                return;
            }
            case 7: {
                final MainActivity activity = this.activity;
                activity.openPage(14);
                return;
            }
            case 8: {
                final MainActivity activity = this.activity;
                activity.openPage(15);
                return;
            }
            case 9: {
                final MainActivity activity = this.activity;
                activity.openPage(16);
                return;
            }
            case 10: {
                final MainActivity activity = this.activity;
                activity.openPage(17);
                return;
            }
            case 11: {
                final MainActivity activity = this.activity;
                activity.openPage(18);
                return;
            }
            case 12: {
                final MainActivity activity = this.activity;
                activity.openPage(19);
                return;
            }
            case 13: {
                final MainActivity activity = this.activity;
                activity.openPage(20);
                return;
            }
            case 14: {
                final MainActivity activity = this.activity;
                activity.openPage(21);
                return;
            }
            case 15: {
                final MainActivity activity = this.activity;
                activity.openPage(22);
                return;
            }
            case 16: {
                final MainActivity activity = this.activity;
                activity.openPage(23);
                return;
            }
            case 17: {
                final MainActivity activity = this.activity;
                // Opens a fixed web page through LinkUtils.openUrl, as case 21 does with another
                // address.
                LinkUtils.openUrl(activity, "https://blog.example/p/pp.html");
                return;
            }
            case 18: {
                final MainActivity activity = this.activity;
                activity.openPage(24);
                return;
            }
            case 19: {
                final MainActivity activity = this.activity;
                activity.openPage(25);
                return;
            }
            case 20: {
                final MainActivity activity = this.activity;
                activity.openPage(26);
                return;
            }
            case 21: {
                final MainActivity activity = this.activity;
                LinkUtils.openUrl(activity, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/");
                return;
            }
            case 22: {
                final MainActivity activity = this.activity;
                // finishAndRemoveTask ends this activity and also removes its task from the
                // recent-tasks list.
                activity.finishAndRemoveTask();
                return;
            }
            case 23: {
                final MainActivity activity = this.activity;
                // The isFavourite extra is set to true for FavoriteActivity to read.
                activity.startActivity(new Intent(activity, FavoriteActivity.class).putExtra("isFavourite", true));
                return;
            }
            case 24: {
                final MainActivity activity = this.activity;
                activity.openPage(0);
                return;
            }
            case 25: {
                final MainActivity activity = this.activity;
                activity.openPage(1);
                return;
            }
            case 26: {
                final MainActivity activity = this.activity;
                activity.openPage(2);
                return;
            }
            case 27: {
                final MainActivity activity = this.activity;
                activity.openPage(3);
                return;
            }
            case 28: {
                // Case 28 shares a screenshot of the whole window as a PNG together with
                // promotional text; any failure, from writing the file to starting the chooser, is
                // caught and only printed, so the tap then does nothing visible.
                final MainActivity activity = this.activity;
                try {
                    // Capturing the decor view's root takes the whole window, not only the
                    // activity's content view.
                    final View rootView = activity.getWindow().getDecorView().getRootView();
                    // The drawing cache is switched on just long enough to read it; createBitmap
                    // makes a copy before the cache is disabled on the next line.
                    rootView.setDrawingCacheEnabled(true);
                    final Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                    rootView.setDrawingCacheEnabled(false);
                    final File file = new File(activity.getFilesDir(), "sharesc.png");
                    // Any earlier sharesc.png, whether from this menu or from the signs screen's
                    // share button, is deleted before the new capture is written under the same
                    // name.
                    if (file.exists()) {
                        file.delete();
                    }
                    final FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The authority is the package name plus ".provider" and must match a
                    // FileProvider declared for the app whose paths cover the files directory;
                    // otherwise getUriForFile throws and the catch below swallows it.
                    final Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.getFilesDir(), "sharesc.png"));
                    final ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(activity);
                    final Intent intent = shareBuilder.intent;
                    ArrayList streams;
                    if (uri != null) {
                        streams = new ArrayList();
                    }
                    else {
                        streams = null;
                    }
                    // The screenshot URI becomes the share stream and the type is set to
                    // image/png, so receivers get an image with the text extras alongside it.
                    shareBuilder.streams = streams;
                    if (uri != null) {
                        streams.add(uri);
                    }
                    intent.setType("image/png");
                    shareBuilder.chooserTitle = "Share";
                    intent.putExtra("android.intent.extra.TEXT", (CharSequence)"Install App\nhttps://play.google.com/store/apps/details?id=com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi \nVisit Blog blog.example/");
                    intent.putExtra("android.intent.extra.HTML_TEXT", "Install App\nhttps://play.google.com/store/apps/details?id=com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi \nVisit Blog blog.example/");
                    if (!intent.hasExtra("android.intent.extra.TEXT")) {
                        intent.putExtra("android.intent.extra.TEXT", Html.fromHtml("Install App\nhttps://play.google.com/store/apps/details?id=com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi \nVisit Blog blog.example/"));
                    }
                    // Shows the system chooser titled Share instead of sending to one fixed app.
                    shareBuilder.startChooser();
                }
                catch (final Throwable t) {
                    t.printStackTrace();
                }
                return;
            }
        }
    }
}
