/*
 * Inflates the time picker sheet layout and holds its title, the hour and minute lists, the error
 * text and the save button as public final fields. inflate does one inflation, then one
 * findViewById per widget, casting each result to its expected type. The layout is inflated
 * without a parent, so the caller shows the view that getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

/**
 * Binding of the time picker sheet (res/layout/bottom_sheet_time_picker.xml): the title, the hour
 * and minute wheels, the error line and the save button.
 */
public final class TimePickerBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvPickerTitle;
    /**
     * The hour and minute wheels are plain RecyclerViews. The binding sets no adapter or layout
     * manager, so the caller must supply both before any items appear.
     */
    public final RecyclerView rvHourList;
    public final RecyclerView rvMinuteList;
    public final TextView tvErrorMessage;
    public final Blue3Button btnSave;

    public TimePickerBinding(LinearLayout root, TextView tvPickerTitle, RecyclerView rvHourList, RecyclerView rvMinuteList,
            TextView tvErrorMessage, Blue3Button btnSave) {
        this.root = root;
        this.tvPickerTitle = tvPickerTitle;
        this.rvHourList = rvHourList;
        this.rvMinuteList = rvMinuteList;
        this.tvErrorMessage = tvErrorMessage;
        this.btnSave = btnSave;
    }

    public static TimePickerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.bottom_sheet_time_picker, null, false);
        return new TimePickerBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.time_picker_title),
                (RecyclerView) view.findViewById(R.id.time_picker_hours),
                (RecyclerView) view.findViewById(R.id.time_picker_minutes),
                (TextView) view.findViewById(R.id.time_picker_error),
                (Blue3Button) view.findViewById(R.id.time_picker_save));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
