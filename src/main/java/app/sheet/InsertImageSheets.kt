package app.sheet

import richtexteditor.InsertImageLinkBottomSheetDialogFragment

/**
 * The description editor's image sheet: [onSelect] gets the image URL once it has loaded,
 * [onDestroy] runs when the sheet goes away.
 */
fun createBottomSheet(onSelect: (String) -> Unit, onDestroy: () -> Unit): InsertImageLinkBottomSheetDialogFragment =
    InsertImageLinkBottomSheetDialogFragment().apply {
        onSelectListener = onSelect
        onDestroyListener = onDestroy
    }
