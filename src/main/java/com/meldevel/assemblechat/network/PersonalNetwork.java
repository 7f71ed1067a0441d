/*
 * Declares PersonalNetwork, a class that has no fields or methods.
 */
package com.meldevel.assemblechat.network;

public class PersonalNetwork
{
}
