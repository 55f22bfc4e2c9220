/*
 * Inflates cursor rows and drop-down rows from layout ids, leaving subclasses to bind cursor data
 * into the views. Both ids start equal, so the drop-down uses the row layout until
 * dropDownLayoutId is reassigned.
 */
package app.adapter2;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {
    public LayoutInflater inflater;
    public int viewLayoutId;
    public int dropDownLayoutId;

    @Deprecated
    public LayoutCursorAdapter(Context context, int viewLayoutId, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.viewLayoutId = viewLayoutId;
        this.dropDownLayoutId = viewLayoutId;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params and the list attaches the
        // view itself.
        return inflater.inflate(viewLayoutId, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownLayoutId, parent, false);
    }
}
