// Stand-in for the maker's plug-in framework: published once every plug-in has started.
package com.garnolor.one.plugin.event;

import org.springframework.context.ApplicationEvent;

public class AfterPluginsStartedEvent extends ApplicationEvent {

    private static final long serialVersionUID = 1L;

    public AfterPluginsStartedEvent(Object source) {
        super(source);
    }
}
