/*
 * Records the SAX events that Joran plays between an element's begin and end callbacks into
 * eventList. begin starts a new list and registers this action as an in-play listener, inPlay
 * appends each event, and end unregisters it. Each begin replaces the list, so events from an
 * earlier element are not kept.
 */
package app.config.action;

import ch.qos.logback.core.joran.action.Action;
import ch.qos.logback.core.joran.event.InPlayListener;
import ch.qos.logback.core.joran.event.SaxEvent;
import ch.qos.logback.core.joran.spi.InterpretationContext;

import java.util.ArrayList;

import org.xml.sax.Attributes;

public final class EventCollectorAction extends Action implements InPlayListener {
    public ArrayList<SaxEvent> eventList;

    @Override
    public void inPlay(SaxEvent saxEvents) {
        this.eventList.add(saxEvents);
    }

    @Override
    public void begin(InterpretationContext ec, String name, Attributes attributes) {
        this.eventList = new ArrayList<>();
        ec.addInPlayListener(this);
    }

    @Override
    public void end(InterpretationContext ec, String name) {
        ec.removeInPlayListener(this);
        ec.peekObject();
    }
}
