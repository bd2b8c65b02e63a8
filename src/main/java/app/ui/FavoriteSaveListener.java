/*
 * Saves the current signs page as a named favourite when the dialog's save button is pressed. The
 * name is read from the EditText held in nameRef at click time. The page index and scroll position
 * come from the activity, and the three values become one row in the favorite table that
 * SplashTask creates with these same column names.
 */
package app.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.unani.dawa.kitab.dawakhana.unani.dawasazi.urduhindi.activity.SignsActivity;

import kotlin.jvm.internal.Ref;

public final class FavoriteSaveListener implements View.OnClickListener {
    public final SignsActivity activity;
    public final Ref.ObjectRef nameRef;
    public final AlertDialog dialog;

    public FavoriteSaveListener(final SignsActivity activity, final Ref.ObjectRef nameRef, final AlertDialog dialog) {
        this.activity = activity;
        this.nameRef = nameRef;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final SignsActivity activity = this.activity;
        final Ref.ObjectRef ref = this.nameRef;
        // An empty name only shows a toast and leaves the dialog open for another try; a name made
        // only of spaces is not empty and is saved as typed.
        if (((EditText) ref.element).getText().toString().isEmpty()) {
            Toast.makeText(activity, "enter name", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog closes before the insert runs, so a failed insert is reported only by the
            // toast below.
            this.dialog.dismiss();
            final SQLiteOpenHelper helper = activity.dbHelper;
            final String value = ((EditText) ref.element).getText().toString();
            final int pageIndex = activity.pageIndex;
            final int scrollPosition = activity.scrollPosition;
            final SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            final ContentValues contentValues = new ContentValues();
            contentValues.put("favoriteName", value);
            contentValues.put("indexId", Integer.valueOf(pageIndex));
            contentValues.put("scrollingPosition", Integer.valueOf(scrollPosition));
            // SQLiteDatabase.insert returns -1 when the row could not be written, otherwise the
            // new row id.
            if (writableDatabase.insert("favorite", null, contentValues) == -1) {
                Toast.makeText(activity, "some thing went wrong", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "sign added in favourite", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
