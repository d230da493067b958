/*
 * Puts each title string into the text1 view of Android's stock one-line list row.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows one lesson title a row.
 */
public class LessonAdapter extends ArrayAdapter<String> {
	public LessonAdapter(Context context, String[] items) {
		super(context, android.R.layout.simple_list_item_1, android.R.id.text1, items);
	}
}
