/*
 * Contract exposing several AnnouncementRepository sources next to open, close, refresh, dismiss,
 * history-clearing and pause/resume calls; no call order is defined here.
 */
package app.calendar.sync;

import app.flow.AnnouncementRepository;

public interface ChatControls
{
	AnnouncementRepository getUpdates();

	AnnouncementRepository getErrors();

	boolean isEnabled();

	void close();

	void open();

	AnnouncementRepository getStateFlow();

	AnnouncementRepository getLoadingFlow();

	void refresh();

	AnnouncementRepository getItems();

	AnnouncementRepository getEvents();

	void dismiss();

	void clearHistory();

	void onPause();

	void onResume();
}
