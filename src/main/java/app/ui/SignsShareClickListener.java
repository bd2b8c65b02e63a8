/*
 * Handles three signs-screen buttons chosen by index. Index 0 shares a screenshot of the window,
 * and index 1 closes this activity together with those below it in its task that share its
 * affinity. Any other index opens a dialog for saving the current page as a favourite. The dialog
 * path hands its name field and the shown dialog to FavoriteSaveListener, which does the database
 * write.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBindings;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.R;
import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;

import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class SignsShareClickListener implements View.OnClickListener {
    public final int index;
    public final SignsActivity activity;

    public SignsShareClickListener(final SignsActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            default:
                final SignsActivity activity = this.activity;
                final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_favorite, null, false);
                // viewId always names the view being looked up, so a failed lookup makes the
                // exception below report that view; for example, with cancel present but name
                // missing, the message names R.id.name.
                int viewId = R.id.cancel;
                final Button cancelButton = (Button) ViewBindings.findChildViewById(dialogView, R.id.cancel);
                if (cancelButton != null) {
                    viewId = R.id.name;
                    final EditText editText = (EditText) ViewBindings.findChildViewById(dialogView, R.id.name);
                    if (editText != null) {
                        viewId = R.id.save;
                        final Button saveButton = (Button) ViewBindings.findChildViewById(dialogView, R.id.save);
                        if (saveButton != null) {
                            // The layout's root must be a LinearLayoutCompat, otherwise this cast
                            // throws ClassCastException.
                            final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) dialogView;
                            // The EditText is wrapped in a Ref.ObjectRef and read only when save
                            // is pressed, so the saved name is whatever has been typed by then.
                            final Ref.ObjectRef nameRef = new Ref.ObjectRef();
                            nameRef.element = editText;
                            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.params.view = linearLayoutCompat;
                            final AlertDialog dialog = builder.create();
                            dialog.show();
                            // Cancel only dismisses the dialog; save checks the name itself and
                            // keeps the dialog open when the name is empty.
                            saveButton.setOnClickListener(new FavoriteSaveListener(activity, nameRef, dialog));
                            cancelButton.setOnClickListener(v -> dialog.dismiss());
                            return;
                        }
                    }
                }
                // Reached only when a required child view is missing from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(viewId)));
            case 0:
                final SignsActivity shareActivity = this.activity;
                // Same screenshot share as MainMenuClickListener case 28: the window is captured
                // through its drawing cache, written as sharesc.png in the files directory over
                // any earlier copy, exposed through the package's ".provider" FileProvider, and
                // sent as image/png with promotional text; any failure is only printed.
                try {
                    final View rootView = shareActivity.getWindow().getDecorView().getRootView();
                    rootView.setDrawingCacheEnabled(true);
                    // The bitmap is copied before the cache is disabled on the next line.
                    final Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                    rootView.setDrawingCacheEnabled(false);
                    final File filesDir = shareActivity.getFilesDir();
                    final File file = new File(filesDir, "sharesc.png");
                    if (file.exists()) {
                        file.delete();
                    }
                    final FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // getUriForFile throws unless a FileProvider with this authority is declared
                    // and its paths cover the files directory.
                    final Uri uri = FileProvider.getUriForFile(shareActivity, shareActivity.getPackageName() + ".provider", new File(filesDir, "sharesc.png"));
                    final ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(shareActivity);
                    final Intent intent = shareBuilder.intent;
                    ArrayList streams;
                    if (uri != null) {
                        streams = new ArrayList();
                    } else {
                        streams = null;
                    }
                    shareBuilder.streams = streams;
                    if (uri != null) {
                        streams.add(uri);
                    }
                    intent.setType("image/png");
                    shareBuilder.chooserTitle = "Share";
                    intent.putExtra("android.intent.extra.TEXT",
                            (CharSequence) "Install App\nhttps://play.google.com/store/apps/details?id=com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi \nVisit Blog blog.example/");
                    intent.putExtra("android.intent.extra.HTML_TEXT",
                            "Install App\nhttps://play.google.com/store/apps/details?id=com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi \nVisit Blog blog.example/");
                    if (!intent.hasExtra("android.intent.extra.TEXT")) {
                        intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(
                                "Install App\nhttps://play.google.com/store/apps/details?id=com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi \nVisit Blog blog.example/"));
                    }
                    // Opens the system chooser titled Share instead of sending to one fixed app.
                    shareBuilder.startChooser();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // break ends case 0 so control does not fall into case 1 and close the activities
                // after sharing.
                break;
            case 1:
                final SignsActivity closingActivity = this.activity;
                closingActivity.finishAffinity();
                break;
        }
    }
}
