// Stand-in for AgentWeb (com.just.agentweb.IEventHandler): the back key for the page.
package com.just.agentweb;

public interface IEventHandler {
    /** Goes back in the page's history; false when there is nothing to go back to. */
    boolean back();
}
