/*
 * Empty class with no fields, methods or supertype.
 */
package com.meldevel.assemblechat.entity.event;

public class WebServiceEvent {
}
