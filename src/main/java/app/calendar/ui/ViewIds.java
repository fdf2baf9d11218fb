/*
 * Groups the full id strings of the dialog confirm and cancel buttons, a clear-text button, a
 * trailing icon button, a bottom-sheet list item, a date picker item and a dialog container, each
 * in the package:id/name resource-name form.
 */
package app.calendar.ui;

public abstract class ViewIds {
    public static final String confirmDialogButtonId = "com.midarix.blibli.mta:id/b_confirm_dialog";
    public static final String cancelDialogButtonId = "com.midarix.blibli.mta:id/b_cancel_dialog";
    public static final String clearTextButtonId = "com.midarix.blibli.mta:id/b_clear_text";
    public static final String trailingIconButtonId = "com.midarix.blibli.mta:id/b_trailing_icon";
    public static final String bottomSheetListItemId = "com.midarix.blibli.mta:id/bottom_sheet_list_item";
    public static final String datePickerDateItemId = "com.midarix.blibli.mta:id/date_picker_date_item";
    public static final String dialogContainerId = "com.midarix.blibli.mta:id/dialog_container";
}
