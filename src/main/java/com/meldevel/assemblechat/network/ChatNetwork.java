/*
 * Declares the class ChatNetwork, which has no fields or methods.
 */
package com.meldevel.assemblechat.network;

public class ChatNetwork {
}
