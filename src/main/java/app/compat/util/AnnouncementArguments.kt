package app.compat.util

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementGeneralUiModel

/** The general announcements passed to the announcement dialog, or null when absent. */
fun Bundle.getAnnouncementGeneralItems(): ArrayList<AnnouncementGeneralUiModel>? =
    BundleCompat.getParcelableArrayList(this, "ANNOUNCEMENT_GENERAL_EXTRA", AnnouncementGeneralUiModel::class.java)
